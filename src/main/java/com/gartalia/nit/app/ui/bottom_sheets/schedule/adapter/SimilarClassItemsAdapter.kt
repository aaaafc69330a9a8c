/*
 * Binds each teacher schedule item to one RecyclerView row: class name, subject, an optional group
 * label, a start and end time, and the fds view. onCreateViewHolder inflates a row binding without
 * attaching it, and the holder keeps that binding. onBindViewHolder then fills the row from items
 * at the given position. Each time goes through the shared TimeService twice: first it is parsed
 * from the stored string pattern, then it is formatted as hours and minutes.
 */
package com.gartalia.nit.app.ui.bottom_sheets.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSimilarClassItemLayoutBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.framework.time.TimeService

class SimilarClassItemsAdapter(
    val items: ArrayList<TeacherScheduleItemModel>,
    val timeService: TimeService
) : RecyclerView.Adapter<SimilarClassItemsAdapter.SimilarClassItemViewHolder>(){

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views directly.
     */
    inner class SimilarClassItemViewHolder(
        val binding: ItemSimilarClassItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarClassItemViewHolder {
        val binding = ItemSimilarClassItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SimilarClassItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimilarClassItemViewHolder, position: Int) {
        val lesson = items[position]
        holder.binding.apply {
            className.text = lesson.className
            subject.text = lesson.subject
            // Both branches set visibility because rows are recycled; without the else, a row
            // could keep the group label of an item bound to it earlier.
            if (lesson.classGroupName != null){
                groupName.isVisible = true
                groupName.text = holder.itemView.context.resources.getString(
                    R.string.group_number,
                    lesson.classGroupName.toString()
                )
            } else {
                groupName.isVisible = false
            }
            // A null time becomes an empty string so the parse still gets a String; what it
            // returns for that case depends on TimeService.
            val timeFromLong = timeService.getTimeValueFromString(lesson.timeFrom ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val timeToLong = timeService.getTimeValueFromString(lesson.timeTo ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'")
            // Both ends use the same HH:mm pattern, so the row reads as start, a spaced dash, then
            // end.
            val timeFromStr = timeService.getTimeStringFromLong("HH:mm", timeFromLong)
            val timeToStr = timeService.getTimeStringFromLong("HH:mm", timeToLong)
            time.text = "$timeFromStr - $timeToStr"

            // Only an explicit true shows the view; null and false both hide it, which also resets
            // recycled rows.
            if (lesson.isFds == true){
                fds.isVisible = true
            } else {
                fds.isVisible = false
            }
        }
    }

    override fun getItemCount(): Int {
       return items.size
    }




}
