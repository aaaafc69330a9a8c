/*
 * Lists teachers with a checkbox each so that one can be chosen as class leader. The row whose id
 * equals currentTeacherId shows a label and has its checkbox hidden. Single choice is kept by
 * hand: selectedTeacher holds the chosen model, selectedItemViewHolder holds the holder whose box
 * is checked, and checking a new box unchecks that holder first. Until something else is chosen,
 * binding the current leader's row sets selectedTeacher to that teacher, so reading it yields the
 * current leader by default.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemSelectClassLeaderBinding
import com.gartalia.nit.domain.model.user.UserModel

internal class SelectClassLeaderAdapter(
    private val teachers: ArrayList<UserModel>,
    private val currentTeacherId: String
) : RecyclerView.Adapter<SelectClassLeaderAdapter.ViewHolder>() {

    /**
     * Tracked so that the previously checked row can be unchecked when another one is picked.
     */
    private var selectedItemViewHolder: ViewHolder? = null

    /**
     * This stays null until a box is checked, the current leader's row is bound or a previous
     * choice is handed over.
     */
    var selectedTeacher: UserModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemSelectClassLeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            currentTeacherId = currentTeacherId
        )

    override fun getItemCount(): Int = teachers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacher = teachers[position]
        // Cleared before bind sets isChecked. Otherwise a recycled holder's old listener would
        // fire and change the selection.
        holder.binding.selectItemCheckBox.setOnCheckedChangeListener(null)
        // A picked teacher wins over the current leader. With nothing picked and currentTeacherId
        // "a", only row "a" is checked.
        val isSelected = (selectedTeacher?.id ?: currentTeacherId) == teacher.id
        holder.bind(teacher, isSelected = isSelected)
        if (isSelected) selectedItemViewHolder = holder
        holder.setRoundedCorners(position, teachers.size - 1)
        // Unchecks coming from deselectItem arrive with isChecked false and are ignored, so only a
        // new tick moves the selection.
        holder.binding.selectItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedItemViewHolder?.deselectItem()
                selectedItemViewHolder = holder
                selectedTeacher = teacher
            }
        }

        // Defaults the selection to the current leader only while nothing else has been chosen or
        // handed over.
        if (teacher.id == currentTeacherId && selectedTeacher == null) {
            selectedTeacher = teacher
        }
    }

    internal class ViewHolder(
        val binding: ItemSelectClassLeaderBinding,
        private val currentTeacherId: String
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(teacher: UserModel, isSelected: Boolean) {
            binding.apply {
                this.name.text = teacher.fullName
                selectItemCheckBox.isChecked = isSelected
                // isInvisible keeps the box's layout space while making sure the current leader
                // cannot be ticked.
                if (teacher.id == currentTeacherId) {
                    currentClassLeaderLabel.isVisible = true
                    selectItemCheckBox.isInvisible = true
                } else {
                    currentClassLeaderLabel.isVisible = false
                    // Visibility is reset here because holders are recycled between the current
                    // leader's row and other rows.
                    selectItemCheckBox.isVisible = true
                }
            }
        }

        fun deselectItem() {
            binding.selectItemCheckBox.isChecked = false
        }

        /**
         * totalSize is the last index as it is passed in. With 5 items it is 4, so position 0 gets
         * the first two radii, position 4 gets the last two, and the rest get none. A single row
         * hits only the first branch.
         */
        fun setRoundedCorners(position: Int, totalSize: Int) {
            when {
                position == 0 -> {
                    binding.cardView.setCornerRadii(
                        10f.toDp(itemView.context),
                        10f.toDp(itemView.context),
                        0f,
                        0f
                    )
                }
                position == totalSize -> {
                    binding.cardView.setCornerRadii(
                        0f,
                        0f,
                        10f.toDp(itemView.context),
                        10f.toDp(itemView.context)
                    )
                }
                else -> {
                    binding.cardView.setCornerRadii(0f, 0f, 0f, 0f)
                }
            }
        }
    }
}
