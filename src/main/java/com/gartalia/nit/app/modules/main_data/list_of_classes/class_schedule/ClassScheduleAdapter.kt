/*
 * Shows a class timetable in a RecyclerView in which each row is one lesson slot holding one or
 * more schedule entries. The adapter hands each slot's list to a ViewHolder, which fills the row
 * from the slot's first entry. On every bind it also attaches a click listener that reports the
 * whole list, but only when the slot has more than one entry. A single TimeService is passed to
 * every holder and turns each entry's start and end timestamps into an "HH:mm-HH:mm" range.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemClassScheduleLessonBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.framework.time.TimeService

/**
 * Each inner list must hold at least one entry, because bind reads first() and that throws on an
 * empty list.
 */
class ClassScheduleAdapter(
    val lessons: ArrayList<List<TeacherScheduleItemModel>>,
    val timeService: TimeService,
    val onLessonClicked: (List<TeacherScheduleItemModel>) -> Unit
) : RecyclerView.Adapter<ClassScheduleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemClassScheduleLessonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            timeService = timeService
        )
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = lessons[position]
        holder.bind(lesson)
        holder.itemView.run {
            // The listener is replaced on every bind because holders are recycled, so the captured
            // slot always matches the current position; a tap on a single-entry slot does nothing.
            setOnClickListener { 
                if (lesson.size > 1) {
                    onLessonClicked.invoke(lesson)
                }
            }
        }
    }

    inner class ViewHolder(
        val binding: ItemClassScheduleLessonBinding,
        val timeService: TimeService
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lessons: List<TeacherScheduleItemModel>) {
            // Only the first entry's number, class, subject, time, group and marker are shown; the
            // other entries are shown only as a count.
            val lesson = lessons.first()
            binding.lessonNumberText.text = binding.root.context.resources.getString(
                R.string.lesson_number, lesson.lesson.toString()
            )
            binding.className.text = lesson.className
            binding.subject.text = lesson.subject

            // The counter is set in both branches because a recycled row may still show the
            // previous slot's count; a slot of 3 entries shows "3".
            if (lessons.size == 1) {
                binding.lessonCounter.visibility = View.GONE
            } else {
                binding.lessonCounter.visibility = View.VISIBLE
                binding.lessonCounter.text = lessons.size.toString()
            }

            // A null timestamp is passed on as an empty string. The pattern quotes T and Z, so
            // they are matched as literal characters rather than read as a time zone.
            val timeFrom = timeService.getTimeValueFromString(string = lesson.timeFrom.orEmpty(), format = "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val timeTo = timeService.getTimeValueFromString(string = lesson.timeTo.orEmpty(), format = "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val formattedTimeFrom = timeService.getTimeStringFromLong("HH:mm", timeFrom)
            val formattedTimeTo = timeService.getTimeStringFromLong("HH:mm", timeTo)

            // For example, a start of 08:30 and an end of 09:15 give "08:30-09:15".
            val text = "$formattedTimeFrom-$formattedTimeTo"
            binding.time.text = text

            // Visibility is reset in both branches so that a recycled row does not keep the group
            // block of an earlier lesson.
            if (lesson.classGroupName != null) {
                binding.groupContainer.visibility = View.VISIBLE
                binding.groupName.text = lesson.classGroupName.toString()
            } else {
                binding.groupContainer.visibility = View.GONE
            }
            // isFds is a nullable Boolean, so both null and false hide the marker.
            if (lesson.isFds == true) binding.fds.visibility = View.VISIBLE
            else binding.fds.visibility = View.GONE
        }
    }
}
