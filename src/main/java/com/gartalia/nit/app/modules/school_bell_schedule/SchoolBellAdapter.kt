/*
 * Shows a bell schedule with one RecyclerView row per AcademicYearsLesson. A lesson with a real
 * number shows that number and a suffix string. A lesson numbered -1 shows its name instead, with
 * grey hours. Each row's start and end strings are parsed to a Long by TimeService and formatted
 * back as a range such as "08:30 - 09:15". The adapter gives every holder the same TimeService it
 * was built with.
 */
package com.gartalia.nit.app.modules.school_bell_schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSchoolBellScheduleBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYearsLesson
import com.gartalia.nit.framework.time.TimeService

class SchoolBellAdapter(
    private val lessons: ArrayList<AcademicYearsLesson>,
    private val timeService: TimeService
) : RecyclerView.Adapter<SchoolBellAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemSchoolBellScheduleBinding,
        val timeService: TimeService
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: AcademicYearsLesson) {
            // Both branches set every visibility and the hours colour, so a recycled holder keeps
            // no state from the lesson it showed before.
            if (lesson.number != -1) {
                binding.textLessonContainer.visibility = View.INVISIBLE
                binding.textLessonNameContainer.visibility = View.GONE
                binding.numberLesson.visibility = View.VISIBLE
                // For number 3 the label is "3" followed by the separator resource text.
                binding.number.text = lesson.number.toString() + binding.root.context.resources.getString(R.string.rings_schedule_first_part_separated)
                binding.hours.setTextColor(binding.root.context.resources.getColor(R.color.black))
            } else {
                binding.textLessonContainer.visibility = View.VISIBLE
                binding.textLessonNameContainer.visibility = View.VISIBLE
                binding.numberLesson.visibility = View.INVISIBLE
                binding.textLessonName.text = lesson.name
                binding.hours.setTextColor(binding.root.context.resources.getColor(R.color.grey_7F89A7))
            }

            // In this pattern the quoted Z is matched as a literal character and is not read as a
            // time zone.
            val timeStartLong: Long = timeService.getTimeValueFromString(
                lesson.from, "yyyy-MM-dd'T'HH:mm:ss'Z'")

            val timeEndLong: Long = timeService.getTimeValueFromString(
                lesson.to, "yyyy-MM-dd'T'HH:mm:ss'Z'")

            val timeStart: String =
                timeService.getTimeStringFromLong("HH:mm", timeStartLong)
            val timeEnd: String =
                timeService.getTimeStringFromLong("HH:mm", timeEndLong)

            binding.hours.text = "$timeStart - $timeEnd"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSchoolBellScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            timeService
        )
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into lessons, so the list must not change size without the
        // adapter being told.
        holder.bind(lessons[position])
    }
}
