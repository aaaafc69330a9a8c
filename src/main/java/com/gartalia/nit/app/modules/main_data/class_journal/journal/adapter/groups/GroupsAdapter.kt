/*
 * Displays a list of class groups as tappable labels and keeps track of which one is selected. The
 * selected index is found once from the given id when the adapter is built. After that, each tap
 * replaces it with the tapped row's adapter position, passes the tapped group to the callback and
 * redraws every row. Only the selected row then keeps the highlighted background and white text.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.groups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.GroupSelectorItemBinding
import com.gartalia.nit.domain.model.school.JournalClassModel

class GroupsAdapter(
    private val groups: ArrayList<JournalClassModel.ClassSubjectModel.ClassGroupModel>,
    private var selectedGroupId: String?,
    private val onGroupSelected: (JournalClassModel.ClassSubjectModel.ClassGroupModel) -> Unit,
) :
    RecyclerView.Adapter<GroupsAdapter.GroupsViewHolder>() {

    /**
     * -1 means no row is highlighted, which is the case when the id is null or matches no group.
     */
    private var selectedGroupIndex = -1

    init {
        if (selectedGroupId != null) {
            // If several groups share the id, the last match wins because the loop never stops
            // early.
            groups.forEachIndexed { index, classGroupModel ->
                if (classGroupModel.id == selectedGroupId) {
                    selectedGroupIndex = index
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsViewHolder {
        return GroupsViewHolder(GroupSelectorItemBinding.inflate(LayoutInflater.from(parent.context)))

    }

    override fun onBindViewHolder(holder: GroupsViewHolder, position: Int) {
        val model = groups[position]
        holder.binding.textView13.text = model.name

        holder.binding.textView13.setOnClickListener {
            // Reads the holder's current position rather than the position captured at bind time,
            // since the click can come after the list has shifted.
            selectedGroupIndex = holder.adapterPosition
            onGroupSelected.invoke(model)
            notifyDataSetChanged()
        }

        if (position == selectedGroupIndex) {
            holder.binding.textView13.setBackgroundResource(R.drawable.group_selector_bg_selected)
            holder.binding.textView13.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.binding.textView13.setBackgroundResource(R.drawable.group_selector_bg_not_selected)
            holder.binding.textView13.setTextColor(holder.itemView.context.resources.getColor(R.color.green_28B4C3))
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    inner class GroupsViewHolder(val binding: GroupSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
