/*
 * Turns a list of LessonItem into schedule rows, one per position, filled from the item's lesson
 * number and its firstItemData. onBindViewHolder sets or hides every optional view on each call,
 * because RecyclerView reuses holders across positions. Start and end times are reformatted to
 * hours and minutes through TimeService. Rows for items that are not single show a count and hand
 * the whole item to openDetails when tapped.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.SheduleItemLayoutBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.LessonItem
import com.gartalia.nit.framework.time.TimeService

import java.util.ArrayList

import timber.log.Timber

class ScheduleAdapter(
    val items: ArrayList<LessonItem>,
    val openDetails: (item: LessonItem) -> Unit,
    private val timeService: TimeService,
) :
    RecyclerView.Adapter<ScheduleAdapter.ScheduleItemViewHolder>() {

    inner class ScheduleItemViewHolder(val binding: SheduleItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleItemViewHolder {
        val binding =
            SheduleItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.lessonNumberText.text =
            holder.itemView.context.getString(R.string.lesson_number, item.lesson.toString())
        holder.binding.className.text = item.firstItemData?.className
        holder.binding.subject.text = item.firstItemData?.subject

        // Both branches set visibility, so a reused row never keeps the group name of the item it
        // showed before.
        if (item.firstItemData?.classGroupName != null) {
            holder.binding.groupName.visibility = View.VISIBLE
            holder.binding.groupName.text = item.firstItemData?.classGroupName.toString()
        } else {
            holder.binding.groupName.visibility = View.GONE
        }

        val data = item.firstItemData
        if (data != null) {
            Timber.d("First items data: $data")
            // The input pattern matches text such as ...T08:30:00Z, with Z as a literal letter,
            // and the output keeps only HH:mm; a null time is passed on as an empty string.
            val timeFrom =
                timeService.reformatTimeStringWithoutChangingTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'","HH:mm", data.timeFrom ?: ""
                )
            val timeTo = timeService.reformatTimeStringWithoutChangingTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss'Z'","HH:mm", data.timeTo ?: ""
            )

            // Gives text like "08:30 - 09:15".
            holder.binding.time.text =
                "$timeFrom - $timeTo"

            if (data.isFds == true){
                holder.binding.fds.visibility = View.VISIBLE
            }else holder.binding.fds.visibility = View.GONE
        } else {
            // Without firstItemData the time and marker are cleared rather than left over from a
            // previous binding.
            holder.binding.time.text = ""
            holder.binding.fds.visibility = View.GONE
        }


        if (item.isSingleItem) {
            holder.binding.lessonCounter.visibility = View.GONE
            // A recycled view may still hold the listener of a previous multi-lesson item
            holder.binding.root.setOnClickListener(null)
        } else {
            holder.binding.lessonCounter.visibility = View.VISIBLE
            // itemsSize is shown as it is, so an item holding three lessons displays 3.
            holder.binding.lessonCounter.text = item.itemsSize.toString()
            holder.binding.root.setOnClickListener {
                openDetails(item)
            }
        }

    }

    override fun getItemCount(): Int = items.size

}
