/*
 * Shows a class's group-schedule subjects as a numbered RecyclerView list, with a count of the
 * class's students who are in none of the subject's groups. The adapter holds the caller's list
 * and changes it in place: removeItem drops one entry with an item animation, and setSubjects
 * replaces the whole content. Taps are passed out through the two callbacks, so the screen that
 * owns the adapter decides what selecting or deleting does.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSelectGroupSubjectBinding
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

/**
 * amountOfStudents is the class size used by every row to work out its not-involved count.
 */
class SelectGroupSubjectAdapter(
    private val subjects: ArrayList<GroupScheduleResponse>,
    private val amountOfStudents: Int,
    private val onSubjectSelected: (GroupScheduleResponse) -> Unit,
    private val onDeleteItemClicked: (String, String) -> Unit
) :
    RecyclerView.Adapter<SelectGroupSubjectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectGroupSubjectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, amountOfStudents)
    }

    override fun getItemCount(): Int = subjects.size

    /**
     * Listeners are set again on every bind, so a recycled holder always reports the item it
     * currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = subjects[position]
        holder.bind(item, position)

        holder.binding.dragItem.setOnClickListener {
            onSubjectSelected(item)
        }

        holder.binding.deleteButton.setOnClickListener {
            onDeleteItemClicked(item.id, item.classId)
        }
    }

    /**
     * Only the first entry with a matching id is removed, and an unknown id does nothing.
     */
    fun removeItem(subjectId: String) {
        val indexToRemove = subjects.indexOfFirst { it.id == subjectId }
        if (indexToRemove != -1) {
            subjects.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    fun setSubjects(newListOfSubjects: ArrayList<GroupScheduleResponse>) {
        subjects.clear()
        subjects.addAll(newListOfSubjects)
        // The whole list is redrawn because the old and new contents are not compared.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemSelectGroupSubjectBinding, private val amountOfStudents: Int) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(subject: GroupScheduleResponse, position: Int) {
            // Numbering is one-based, so position 0 shows as "1. Math".
            binding.subject.text = "${position + 1}. ${subject.subject}"

            binding.fds.visibility = if (subject.isFds == true) View.VISIBLE else View.GONE

            // Students assigned to at least one group of this subject
            val uniqueStudents = mutableSetOf<Any>()
            subject.groupsStudents.forEach { uniqueStudents.addAll(it.students) }

            // For example, 25 students in the class with groups {a, b} and {b, c} gives 3 unique
            // students, so 22 is shown. A result of zero or less hides the counter.
            val notInvolvedCount = amountOfStudents - uniqueStudents.size
            if (notInvolvedCount > 0) {
                binding.notInvolvedCount.visibility = View.VISIBLE
                binding.notInvolvedCount.text = notInvolvedCount.toString()
            } else {
                binding.notInvolvedCount.visibility  = View.GONE
            }
        }
    }

    /**
     * Names come back in the current display order.
     */
    fun getSubjectsNames(): List<String> = subjects.map { it.subject }
}
