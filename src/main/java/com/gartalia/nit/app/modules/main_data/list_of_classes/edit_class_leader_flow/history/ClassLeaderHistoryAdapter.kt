/*
 * Shows a class's leader changelog as a list of cards, each with the teacher's full name and a
 * delete button. The adapter keeps a reference to the list it is given rather than a copy, so
 * deleteItem also changes the caller's list. A delete tap only reports the entry through
 * onDeleteClicked. The row disappears only when deleteItem is later called with that entry's id.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemClassLeaderHistoryBinding
import com.gartalia.nit.framework.network.dto.response.ClassLeaderChangelogResponse

internal class ClassLeaderHistoryAdapter(
    private val teachers: ArrayList<ClassLeaderChangelogResponse>,
    private val onDeleteClicked: (ClassLeaderChangelogResponse) -> Unit
) : RecyclerView.Adapter<ClassLeaderHistoryAdapter.ViewHolder>() {

    /**
     * Removes the first entry whose id matches, and an unknown id does nothing. The index is taken
     * before removal so that notifyItemRemoved is told the position the row actually had.
     */
    fun deleteItem(id: String) {
        teachers.find { it.id == id }?.let { item ->
            val position = teachers.indexOf(item)
            teachers.remove(item)
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemClassLeaderHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = teachers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val changelog = teachers[position]
        holder.bind(changelog)
        // Only the final index gets the rounded variant, for example position 2 when there are 3
        // items.
        holder.setRoundedCorners(isLastOne = position == teachers.size - 1)
        holder.binding.apply {
            // The listener is set on every bind so that a recycled holder reports the entry it now
            // shows, not one it showed before.
            deleteButton.setOnClickListener {
                onDeleteClicked(changelog)
            }
        }
    }

    internal class ViewHolder(
        val binding: ItemClassLeaderHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(changelog: ClassLeaderChangelogResponse) {
            binding.name.text = changelog.teacher.fullName
        }

        fun setRoundedCorners(isLastOne: Boolean) {
            if (isLastOne) {
                binding.cardView.setCornerRadii(
                    0f,
                    0f,
                    10f.toDp(itemView.context),
                    10f.toDp(itemView.context)
                )
            } else {
                binding.cardView.setCornerRadii(0f, 0f, 0f, 0f)
            }
        }
    }
}
