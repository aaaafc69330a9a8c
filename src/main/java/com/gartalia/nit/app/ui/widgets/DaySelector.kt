/*
 * Shows a week of seven day buttons, Monday to Sunday, and keeps one of them selected. A caller
 * registers a DaySelectorEvents listener, then passes dates to initDays, which stores each date on
 * its button, wires clicks and preselects the button dated today. Every selection, whether by
 * click or at start, records the localized day name and reports the button's date string to the
 * listener. setupListeners must come before initDays, or the initial selection is not reported.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.class_and_day_picker.DayItem
import com.gartalia.nit.databinding.DaySelectorLayoutBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DaySelector(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    interface DaySelectorEvents {
        fun selectedDate(date: String)
    }

    private val binding = DaySelectorLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Position i here pairs with dayNamesRes[i] and with days[i] in initDays, so all three must
     * keep the same Monday-first order.
     */
    private val dayButtons = arrayListOf(
        binding.mon,
        binding.tue,
        binding.wed,
        binding.thu,
        binding.fri,
        binding.sat,
        binding.san
    )

    private val dayNamesRes = arrayListOf(
        R.string.monday,
        R.string.tuesday,
        R.string.wednesday,
        R.string.thursday,
        R.string.friday,
        R.string.saturday,
        R.string.sunday
    )
    var selectedDayName: String? = null
        private set

    private var daySelectorEvents: DaySelectorEvents? = null

    fun setupListeners(daySelectorEvents: DaySelectorEvents) {
        this.daySelectorEvents = daySelectorEvents
    }

    fun initDays(days: ArrayList<String>) {
        // Expects at least seven dates, one per button; fewer throws IndexOutOfBoundsException.
        for (i in 0 until dayButtons.size) dayButtons[i].initDate(days[i])

        dayButtons.forEachIndexed { index, dayItem ->
            dayItem.setOnClickListener {
                selectedDayName = resources.getString(dayNamesRes[index])
                dayItem.setSelection(true)
                // A null date is reported as an empty string.
                daySelectorEvents?.selectedDate(dayItem.date ?: "")
                // Clearing every other button after selecting this one keeps a single selection.
                dayButtons.forEach { day ->
                    if (dayItem != day) day.setSelection(false)
                }
            }
        }
        val todayDate = getTodayDayButton()
        todayDate.setSelection(true)
        selectedDayName = resources.getString(dayNamesRes[dayButtons.indexOf(todayDate)])
        daySelectorEvents?.selectedDate(todayDate.date ?: "")
        dayButtons.forEach { day ->
            if (todayDate != day) day.setSelection(false)
        }

    }

    // Button whose date is today, or the first button if none matches
    private fun getTodayDayButton(): DayItem {
        dayButtons.forEach {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val currentDate = LocalDate.now()
            // The pattern reads the trailing Z as literal text, so only the calendar date is kept
            // and compared with today in the device's default time zone.
            val dayDate = LocalDate.parse(it.date, formatter)
            if (currentDate.isEqual(dayDate)) {
                return it
            }
        }
        return dayButtons.first()
    }
}
