/*
 * Shows a week of diary days as up to seven tappable day items under a date range header with back
 * and forward arrows. initSelectableDays must run first: it stores the first entry's date, writes
 * the range text and wires each day's click handler. Each handler moves the single selection and
 * reports it through the listener given to initEvents. The arrows shift the stored date by a week
 * and pass the result to that listener; the days shown only change when initSelectableDays is
 * called again.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.app.ui.class_and_day_picker.DayItem
import com.gartalia.nit.app.ui.widgets.DateRangeSelector
import com.gartalia.nit.databinding.LayoutDiaryDaySelectorBinding
import com.gartalia.nit.framework.network.dto.response.DiaryResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DiaryDaySelector(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding = LayoutDiaryDaySelectorBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept in Monday-to-Sunday order, so a list index is the same day index used by setSelectedDay
     * and initSelectableDays.
     */
    private var dayViews: ArrayList<DayItem> = ArrayList()
    private var selectedDayView: DayItem? = null
    /**
     * Null until initEvents is called; every callback goes through a safe call, so events fired
     * before then are dropped.
     */
    private var diaryDaySelectorEvents: DiaryDaySelectorEvents? = null
    /**
     * Set only by initSelectableDays; the arrow handlers use it as the starting point for the week
     * shift.
     */
    private var monDayOfTheCurrentWeek: String? = null

    init {
        dayViews = arrayListOf(
            binding.mon,
            binding.tue,
            binding.wed,
            binding.thu,
            binding.fri,
            binding.sat,
            binding.sun,
        )
        setupListeners()
    }

    /**
     * Parses inputDate with the first pattern and prints it with the second; a string that doesn't
     * match the first pattern makes parse throw ParseException.
     */
    private fun getFormattedDate(
        originalFormat: SimpleDateFormat,
        targetFormat: SimpleDateFormat,
        inputDate: String,
    ): String = targetFormat.format(originalFormat.parse(inputDate))

    /**
     * Selects by index, 0 for the first item up to 6 for the last, and deselects all others
     * without notifying the listener; an index outside 0..6 throws.
     */
    fun setSelectedDay(numberOfTheDay: Int) {
        selectedDayView = dayViews[numberOfTheDay]

        dayViews.forEach {
            if (it == selectedDayView) {
                it.setSelection(true)
            } else {
                it.setSelection(false)
            }
        }
    }

    private fun setupListeners() {
        binding.dateRangeSelector.setEvents(object : DateRangeSelector.DateRangeSelectorEvents {
            override fun backClicked() {
                // The back arrow is switched off before the listener is told, so a single tap
                // yields a single week request.
                binding.dateRangeSelector.setBackButtonEnableState(false)
                diaryDaySelectorEvents?.moveToPreviousWeek(
                    addOrRemoveOneWeek(
                        monDayOfTheCurrentWeek,
                        false
                    )
                )
            }

            override fun forwardClicked() {
                binding.dateRangeSelector.setForwardButtonEnableState(false)
                diaryDaySelectorEvents?.moveToNextWeek(
                    addOrRemoveOneWeek(
                        monDayOfTheCurrentWeek,
                        true
                    )
                )
            }
        })
    }

    /**
     * date must be in the diary's "yyyy-MM-dd'T'HH:mm:ss'Z'" form, and null makes parse throw. The
     * result is shifted by seven calendar days and returned in "EEE MMM dd yyyy"
     * form. The quoted 'Z' is a literal, so parsing uses the default time zone.
     */
    private fun addOrRemoveOneWeek(date: String?, shouldBeAdded: Boolean): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)

        val dateToChange = simpleDateFormat.parse(date)

        val calendar = Calendar.getInstance()
        calendar.time = dateToChange
        // Adding calendar days rather than a fixed millisecond count keeps the time of day across
        // daylight-saving changes and rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, if (shouldBeAdded) 7 else -7)

        val newDate: Date = calendar.time

        // The returned text uses a different pattern from the parsed one: English weekday and
        // month abbreviations, a two-digit day and a four-digit year.
        val dateFormat = SimpleDateFormat("EEE MMM dd yyyy", Locale.ENGLISH)

        return dateFormat.format(newDate)
    }

    fun initEvents(diaryDaySelectorEvents: DiaryDaySelectorEvents) {
        this.diaryDaySelectorEvents = diaryDaySelectorEvents
    }

    val selectedDate: String? get() {
        return selectedDayView?.date
    }

    /**
     * Each arrow gets the negation of its flag: first goes to the back arrow, second to the
     * forward arrow.
     */
    fun setVisibilityToArrows(visibilityState: Pair<Boolean, Boolean>) {
        binding.dateRangeSelector.disableOrEnableBackButton(!visibilityState.first)
        binding.dateRangeSelector.disableOrEnableForwardButton(!visibilityState.second)
    }

    /**
     * diary must hold one to seven entries: an empty list makes first() throw
     * NoSuchElementException, and an eighth entry has no day view to index.
     */
    fun initSelectableDays(diary: ArrayList<DiaryResponse>) {
        monDayOfTheCurrentWeek = diary.first().date

        // The header runs from the first entry's day.month to the last entry's, both parsed and
        // printed with the default locale and time zone.
        binding.dateRangeSelector.setDateText(
            getFormattedDate(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()),
                SimpleDateFormat("dd.MM", Locale.getDefault()),
                diary.first().date
            ),
            getFormattedDate(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()),
                SimpleDateFormat("dd.MM", Locale.getDefault()),
                diary.last().date
            )
        )

        // Only a full seven-day list shows Sunday; with six entries the last view is hidden and
        // gets no date or click handler in this call.
        binding.sun.visibility = if (diary.size == 7) VISIBLE else GONE

        diary.indices.forEach { index ->
            dayViews[index].initDate(diary[index].date)

            // Each handler captures its index and this call's diary list, so it reports the entry
            // that was shown when the handler was set.
            dayViews[index].setOnClickListener {
                // Clearing the previous view first keeps at most one day marked; tapping the day
                // that is already selected marks it again and reports it again.
                selectedDayView?.setSelection(false)
                dayViews[index].setSelection(true)

                selectedDayView = dayViews[index]

                diaryDaySelectorEvents?.daySelected(index, diary[index].dayOfWeek)
            }
        }
    }

    interface DiaryDaySelectorEvents {
        fun daySelected(dayNumber: Int, dayOfWeek: Int)

        fun moveToNextWeek(nexMondayDate: String)

        fun moveToPreviousWeek(previousMondayDate: String)
    }

    companion object {
        private const val MILLISECONDS_IN_WEEK = 1000 * 60 * 60 * 24 * 7
    }
}
