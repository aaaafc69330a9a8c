/*
 * Week-navigation bar that shows a date range between back and forward buttons. The init block
 * inflates the layout and wires both buttons to a DateRangeSelectorEvents listener, which may be
 * supplied later through setEvents. setBlockedState compares the shown week with the semester
 * bounds. It disables any arrow that would move outside them and shows that arrow's disabled
 * overlay view. The plain enable-state setters change only the buttons' enabled flag.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.databinding.DateRangeSelectorLayoutBinding

class DateRangeSelector(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val bindings: DateRangeSelectorLayoutBinding

    private var dateRangeSelectorEvents: DateRangeSelectorEvents? = null

    init {
        // Inflated with this view as parent, so the layout's views are added to this
        // ConstraintLayout.
        bindings = DateRangeSelectorLayoutBinding.inflate(LayoutInflater.from(context), this)
        bindings.apply {
            // The listener is read at click time, so taps before setEvents do nothing.
            forwardButton.setOnClickListener {
                dateRangeSelectorEvents?.forwardClicked()
            }
            backButton.setOnClickListener {
                dateRangeSelectorEvents?.backClicked()
            }
        }
    }

    fun setDateText(fromDate: String, untilDate: String) {
        // Called with "1 Sep" and "7 Sep", this shows "1 Sep - 7 Sep"; the caller formats the
        // dates.
        bindings.rangeText.text = "$fromDate - $untilDate"
    }

    fun setBlockedState(
        weekStartDate: Long,
        weekEndDate: Long,
        semesterStartDate: Long,
        semesterEndDate: Long
    ) {
        // Back is blocked once the week starts on or before the semester start: a week start of
        // 100 against a semester start of 100 disables it, and 101 enables it.
        disableOrEnableBackButton(
            weekStartDate <= semesterStartDate
        )

        // Forward works the same way in reverse and is blocked once the week ends on or after the
        // semester end.
        disableOrEnableForwardButton(
            weekEndDate >= semesterEndDate
        )
    }

    fun setEvents(dateRangeSelectorEvents: DateRangeSelectorEvents) {
        this.dateRangeSelectorEvents = dateRangeSelectorEvents
    }

    /**
     * Unlike disableOrEnableBackButton, this leaves the disabled overlay's visibility unchanged.
     */
    fun setBackButtonEnableState(isEnable: Boolean) {
        bindings.backButton.isEnabled = isEnable
    }

    fun setForwardButtonEnableState(isEnable: Boolean) {
        bindings.forwardButton.isEnabled = isEnable
    }

    /**
     * Sets the enabled flag and the overlay visibility together so the two stay in step.
     */
    fun disableOrEnableBackButton(isDisabled: Boolean) {
        if(isDisabled) {
            bindings.backButton.isEnabled = false
            bindings.disabledBackButton.visibility = View.VISIBLE
        } else {
            bindings.backButton.isEnabled = true
            bindings.disabledBackButton.visibility = View.GONE
        }
    }

    fun disableOrEnableForwardButton(isDisabled: Boolean) {
        if(isDisabled) {
            bindings.forwardButton.isEnabled = false
            bindings.disabledForwardButton.visibility = View.VISIBLE
        } else {
            bindings.forwardButton.isEnabled = true
            bindings.disabledForwardButton.visibility = View.GONE
        }
    }

    interface DateRangeSelectorEvents {
        fun forwardClicked()
        fun backClicked()
    }

}
