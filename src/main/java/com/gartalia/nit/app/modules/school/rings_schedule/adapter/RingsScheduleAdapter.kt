/*
 * Binds each schedule entry to a row that shows either a numbered lesson or a non-lesson activity,
 * with its start and end times reduced to hours and minutes. onCreateViewHolder inflates the row
 * binding, onBindViewHolder styles it by entry type, sets the time range through convertDate and
 * hides the divider on the last row. The list passed in is read by position and its size sets the
 * item count.
 */
package com.gartalia.nit.app.modules.school.rings_schedule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemRingScheduleBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralData
import java.text.SimpleDateFormat
import java.util.Locale

class RingsScheduleAdapter(
    val data: List<ScheduleGeneralData.Lesson>,
    private val isZeroLessonAvailable: Boolean
) :
    RecyclerView.Adapter<RingsScheduleAdapter.SchoolInfoViewHolder>() {

    inner class SchoolInfoViewHolder(val binding: ItemRingScheduleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolInfoViewHolder {
        val binding =
            ItemRingScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SchoolInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchoolInfoViewHolder, position: Int) {
        val lesson = data[position]

        // A number of -1 marks an activity entry, shown with a star, the activity label, its own
        // name and grey colours; any other number is drawn as a lesson in blue.
        if (lesson.number == -1) {
            holder.binding.classIndicator.text = "★"
            holder.binding.itemName.setText(R.string.activity)
            holder.binding.classIndicator.setTextColor(holder.itemView.context.resources.getColor(R.color.grey_7F89A7))
            holder.binding.itemName.setTextColor(holder.itemView.context.resources.getColor(R.color.grey_7F89A7))
            holder.binding.activityName.visibility = View.VISIBLE
            holder.binding.activityName.text = lesson.name
            holder.binding.lessonContainer.setCardBackgroundColor(holder.itemView.context.resources.getColor(R.color.grey_F5F6FA))

        } else  {
            // Both branches set the indicator, label, colours, card background and activity-name
            // visibility, so a recycled holder keeps nothing from the row it showed before.
            holder.binding.itemName.setText(R.string.rings_schedule_second_part_separated)
            // For lesson number 3 the indicator reads "3" followed by the first-part string
            // resource.
            holder.binding.classIndicator.text = lesson.number.toString() + holder.itemView.resources.getString(R.string.rings_schedule_first_part_separated)
            holder.binding.activityName.visibility = View.GONE
            holder.binding.classIndicator.setTextColor(holder.itemView.context.resources.getColor(R.color.blue_28B4C3))
            holder.binding.itemName.setTextColor(holder.itemView.context.resources.getColor(R.color.blue_28B4C3))
            holder.binding.lessonContainer.setCardBackgroundColor(holder.itemView.context.resources.getColor(R.color.blue_DFF4F6))
        }

        holder.binding.text.text = "${convertDate(lesson.from)} - ${convertDate(lesson.to)}"


        // Only the final row hides its divider; with 5 entries that is position 4.
        if (position + 1 == data.size) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * The pattern with whole seconds is tried first, and the one with three fractional digits only
     * if that parse throws; a value matching neither makes the second parse throw out of
     * onBindViewHolder. The Z is a literal and both parse and format use the default time zone, so
     * the hour and minute from the string come out unchanged.
     */
    private fun convertDate(date: String): String {

        return try {
            SimpleDateFormat(lessonTimeFormat, uaLocale).format(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(date)
            ).capitalize(uaLocale)

        } catch (e: Exception) {
            SimpleDateFormat(lessonTimeFormat, uaLocale).format(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(date)
            )
                .capitalize(uaLocale)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        /**
         * 24-hour hours and minutes, formatted and capitalised with the Ukrainian locale.
         */
        private const val lessonTimeFormat = "HH:mm"
        private val uaLocale = Locale("uk", "UA")
    }
}
