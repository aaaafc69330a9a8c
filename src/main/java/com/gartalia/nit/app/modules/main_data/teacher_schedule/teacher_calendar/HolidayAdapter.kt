/*
 * Renders a list of Holiday records as RecyclerView rows. The adapter hands each holiday, along
 * with the shared TimeService, to ViewHolder.bind. Bind picks a label color, turns the start and
 * end timestamps into day and month text, and fills the name and type labels. The adapter reads
 * the list it was given by position and does not copy it, so rows reflect the list's contents at
 * bind time.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemHolidayBinding
import com.gartalia.nit.framework.network.dto.response.Holiday
import com.gartalia.nit.framework.network.dto.response.HolidayType
import com.gartalia.nit.framework.time.TimeService
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * getItemCount reports the size of holidays, and onBindViewHolder indexes the same list by
 * position.
 */
class HolidayAdapter(val holidays: ArrayList<Holiday>, private val timeService: TimeService) :
    RecyclerView.Adapter<HolidayAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHolidayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holidays[position], timeService)
    }

    override fun getItemCount(): Int {
        return holidays.size
    }

    class ViewHolder(val binding: ItemHolidayBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat")
        fun bind(holiday: Holiday, timeService: TimeService) {
            val holidayColorString = getHolidayColorString(holiday)
            // The chosen string must be in a form Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws IllegalArgumentException while binding.
            binding.labelColor.setCardBackgroundColor(Color.parseColor(holidayColorString))
            // Both bounds are parsed with the same pattern, which expects a literal Z suffix. The
            // day and month text is written only when both parse to non-null.
            val dateFrom = timeService.getDateTimeFromString(holiday.dateFrom, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val dateTill = timeService.getDateTimeFromString(holiday.dateTo, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            if (dateFrom != null && dateTill != null) {
                val dayFormat = SimpleDateFormat("dd")
                val formattedDayFrom = dayFormat.format(dateFrom)
                val formattedDayTill = dayFormat.format(dateTill)
                // Only the day-of-month strings are compared. A holiday from 2024-03-05 to
                // 2024-04-05 shows just "05", while one from the 28th to the 2nd shows "28-02".
                val formattedDay = if (formattedDayFrom != formattedDayTill) {
                    "$formattedDayFrom-$formattedDayTill"
                } else {
                    formattedDayFrom
                }
                binding.dateText.text = formattedDay

                // Month abbreviations always use the Ukrainian locale, whatever the device locale
                // is. A range that spans two months joins both abbreviations with a hyphen, just
                // like the days.
                val monthFormat = SimpleDateFormat("MMM", Locale("uk", "UA"))
                val formattedMonthFrom = monthFormat.format(dateFrom)
                val formattedMonthTill = monthFormat.format(dateTill)
                val formattedMonth = if (formattedMonthFrom != formattedMonthTill) {
                    "$formattedMonthFrom-$formattedMonthTill"
                } else {
                    formattedMonthFrom
                }
                binding.month.text = formattedMonth
            }

            // GONE, rather than INVISIBLE, removes the name view from the row's layout when there
            // is no name.
            if (holiday.name.isNotEmpty()) {
                binding.name.text = holiday.name
                binding.name.visibility = View.VISIBLE
            } else {
                binding.name.visibility = View.GONE
            }
            setHolidayTypeText(holiday)
        }

        private fun setHolidayTypeText(holiday: Holiday) {
            when (holiday.type) {
                HolidayType.HOLIDAY -> binding.type.setText(R.string.school_calendar_holiday)
                HolidayType.DAY_OFF -> binding.type.setText(R.string.public_holiday)
                HolidayType.QUARANTINE -> binding.type.setText(R.string.quarantine)
                HolidayType.OTHER -> binding.type.setText(R.string.other_holidays)
            }
        }

        /**
         * A non-empty color on the holiday takes precedence. Otherwise, HOLIDAY entries are
         * colored by matching their name against four season strings from the current resources,
         * and unmatched names get the fallback. Every other type shares one color.
         */
        private fun getHolidayColorString(holiday: Holiday): String {
            return if (holiday.color.isNullOrEmpty()) {
                when (holiday.type) {
                    HolidayType.HOLIDAY -> {
                        // Matching compares against localized strings, so a name in a different
                        // language from the app resources falls through to the else branch.
                        when (holiday.name) {
                            binding.root.context.resources.getString(R.string.winter_holiday) -> "#A4EDFF"
                            binding.root.context.resources.getString(R.string.spring_holiday) -> "#8891E8"
                            binding.root.context.resources.getString(R.string.summer_holiday) -> "#A4EB30"
                            binding.root.context.resources.getString(R.string.autumn_holiday) -> "#FCDE74"
                            else -> "#D92E2E"
                        }
                    }

                    else -> "#7F89A7"
                }
            } else {
                holiday.color
            }
        }


    }
}
