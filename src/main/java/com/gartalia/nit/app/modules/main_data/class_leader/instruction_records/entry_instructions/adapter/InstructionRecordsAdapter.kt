/*
 * Lists each user's instruction check with the check date, teacher, transfer notice and approval
 * status, and lets the class leader mark users. A row with a date offers a popup that removes the
 * check through onDirectUnCheck, and an undated row shows a direct-check button wired to
 * onDirectCheck. setEditMode flips editEnabled and rebinds every row to show or hide the selection
 * checkboxes. Their state lives in checkedPositions and is reported through onChecked. The adapter
 * only reads `data` and never changes it.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.InstructionRecordItemLayoutBinding
import com.gartalia.nit.domain.model.school.discouse_journal.InstructionRecordModel
import com.gartalia.nit.framework.time.TimeService

import timber.log.Timber

class InstructionRecordsAdapter(
    private val data: List<InstructionRecordModel.UserCheck>,
    private val timeService: TimeService,
    private val onChecked: (checkedUserGuid: String, makeChecked:Boolean) -> Unit,
    private val onDirectCheck: (uncheckedUserGuid: String) -> Unit,
    private val onDirectUnCheck: (checkedUserGuid: String) -> Unit
) :
    RecyclerView.Adapter<InstructionRecordsAdapter.InstructionRecordsViewHolder>() {

    inner class InstructionRecordsViewHolder(val binding: InstructionRecordItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Controls only checkbox visibility; it doesn't clear checkedPositions, so selections survive
     * turning edit mode off and on again.
     */
    private var editEnabled = false

    /**
     * Selections are keyed by adapter position, not by user id, using the position captured when
     * each row was bound.
     */
    private val checkedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstructionRecordsViewHolder {
        val binding = InstructionRecordItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstructionRecordsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructionRecordsViewHolder, position: Int) {
        val item = data[position]
        // A present date means the user is already checked, so the direct-check button gives way
        // to a menu whose only handled item removes the check.
        if (item.date != null) {
            holder.binding.dateValue.text = timeService.reformatFromServerToAppFormat(item.date)
            holder.binding.directCheck.visibility = View.GONE
            holder.binding.openMenu.visibility = View.VISIBLE
            holder.binding.openMenu.setOnClickListener {
                PopupMenu(holder.itemView.context, holder.binding.openMenu).apply {
                    setOnMenuItemClickListener {
                        return@setOnMenuItemClickListener when (it?.itemId) {
                            R.id.instruction_delete -> {
                                // A missing userId is passed as an empty string, since the
                                // callback takes a non-null String.
                                onDirectUnCheck.invoke(item.userId ?:"")
                                true
                            }
                            else -> false
                        }
                    }
                    inflate(R.menu.delete_date_menu)
                    setForceShowIcon(true)
                    show()
                }
            }
        } else {
            holder.binding.dateValue.text = "-"
            holder.binding.directCheck.visibility = View.VISIBLE
            holder.binding.openMenu.visibility = View.GONE
        }

        // The listener is set on every bind, but the button is visible only for undated rows that
        // aren't approved.
        holder.binding.directCheck.setOnClickListener {
            onDirectCheck.invoke(item.userId ?: "")
        }

        if (item.teacherFullName != null) holder.binding.teacherName.text = item.teacherFullName else holder.binding.teacherName.text = "-"
        if (item.transferDate != null) {
            holder.binding.expelledTxt.text =
                holder.itemView.resources.getString(
                    R.string.expelled_from_date,
                    timeService.reformatFromServerToAppFormat(item.transferDate ?: "")
                )
            holder.binding.expelledTxt.visibility = View.VISIBLE
        } else {
            holder.binding.expelledTxt.visibility = View.GONE
        }

        if (editEnabled) {
            holder.binding.userNameCheckBox.visibility = View.VISIBLE
        } else {
            holder.binding.userNameCheckBox.visibility = View.GONE
        }
        holder.binding.userName.text = item.userFullName
        Timber.d("Setting user name for user ID: ${item.userId}, name: ${item.userFullName}")

        // Approval also hides directCheck and overrides the visibility chosen from the date above,
        // so this block must stay after that one.
        if (item.briefingListened) {
            holder.binding.statusTxt.setText(R.string.approved)
            holder.binding.statusTxt.setBackgroundResource(R.drawable.bg_light_green_button)
            holder.binding.statusTxt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_approved,
                0,
                0,
                0
            )
            holder.binding.directCheck.visibility = View.GONE
        } else {
            holder.binding.statusTxt.setText(R.string.not_approved)
            holder.binding.statusTxt.background =
                null
            holder.binding.statusTxt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_clock,
                0,
                0,
                0
            )
        }

        // Detaching the old listener first keeps a recycled holder from reporting the previous
        // row's user when isChecked is restored from checkedPositions.
        holder.binding.userNameCheckBox.setOnCheckedChangeListener(null)
        holder.binding.userNameCheckBox.isChecked = checkedPositions.contains(position)
        // The listener captures this bind's position and item, so a toggle updates that position's
        // entry and reports that user's id with the new state.
        holder.binding.userNameCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
            onChecked.invoke(item.userId ?: "", checked)
        }
    }

    /**
     * Rebinds every row because each row's checkbox visibility depends on editEnabled.
     */
    fun setEditMode(isEnabled: Boolean) {
        editEnabled = isEnabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
