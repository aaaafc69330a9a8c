/*
 * Shows a row of lessons as cells of one fixed width, each with its class name, its subject and a
 * whole-class or group label. The adapter passes the width from its constructor to every holder it
 * creates, and each holder applies that width on every bind.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemInnerTeacherLeassonBinding
import com.gartalia.nit.framework.network.dto.response.ScheduledLesson

class InnerTeacherLessonAdapter(
    private val lessons: ArrayList<ScheduledLesson>,
    private val widthOfTheItem: Int
) : RecyclerView.Adapter<InnerTeacherLessonAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemInnerTeacherLeassonBinding,
        private val widthOfTheItem: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the cell from the lesson and uses position only to decide whether the cell gets a
         * leading separator.
         */
        fun bind(lesson: ScheduledLesson, position: Int) {
            binding.className.text = lesson.className
            binding.subject.text = lesson.subject

            // A null classGroupName means the lesson is for the whole class; otherwise the group
            // name is formatted into the group_number string.
            binding.lessonType.text = if (lesson.classGroupName == null) {
                itemView.context.resources.getString(R.string.entire_class)
            } else {
                itemView.context.resources.getString(R.string.group_number, lesson.classGroupName)
            }

            // The width is set again on each bind, so a recycled holder always ends up with the
            // adapter's width.
            setWidth(widthOfTheItem, itemView)

            // The separator is hidden before the first cell so separators appear only between
            // neighbours; it is set VISIBLE explicitly in the other case because a recycled holder
            // may still have it hidden.
            if (position == 0) {
                binding.separator.visibility = View.GONE
            } else {
                binding.separator.visibility = View.VISIBLE
            }
        }

        /**
         * The layout params are assigned back to the view rather than only mutated, so the view
         * lays itself out again with the new width.
         */
        private fun setWidth(width: Int, view: View) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemInnerTeacherLeassonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, widthOfTheItem)
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = lessons[position]
        holder.bind(lesson, position)
    }
}
