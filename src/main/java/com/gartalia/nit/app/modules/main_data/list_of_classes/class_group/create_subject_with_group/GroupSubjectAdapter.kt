/*
 * Shows each subject as a row with its name and an fds marker that is visible only when isFds is
 * true, and reports the tapped subject through onSubjectSelected. The adapter reads the list it
 * was given directly, so that list's contents set the item count and what each position binds.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemSubjectInGroupCreationBinding
import com.gartalia.nit.framework.network.dto.response.GroupSubjectResponse

class GroupSubjectAdapter(
    private val subjects: ArrayList<GroupSubjectResponse>,
    private val onSubjectSelected: (GroupSubjectResponse) -> Unit
): RecyclerView.Adapter<GroupSubjectAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSubjectInGroupCreationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: GroupSubjectResponse){
            binding.subject.text = subject.name
            binding.fds.visibility = if(subject.isFds) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubjectInGroupCreationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subject = subjects[position]
        holder.bind(subject)
        // Set on every bind so a recycled row always reports the subject currently bound to it,
        // not the one it showed before.
        holder.itemView.setOnClickListener {
            onSubjectSelected(subject)
        }
    }

}
