/*
 * A date field. Tapping its card opens a DatePickerDialog that starts on the stored day, month and
 * year: today at construction, then the last date picked or set. If minDate is set, the dialog
 * cannot go below it. A pick stores the Date, shows it as dd.MM.yyyy, updates the stored fields
 * and passes the yyyy-MM-dd form to the listener. setDate fills the same state from code but does
 * not call the listener.
 */
package com.gartalia.nit.app.ui.selectors

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForDropDownDateSelectorBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DropDownDateSelector(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutForDropDownDateSelectorBinding =
        LayoutForDropDownDateSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are the dialog's starting values. month is zero-based, as Calendar.MONTH is, and
     * DatePickerDialog also takes zero-based months, so March is 2 both ways.
     */
    private var day: Int = 0
    private var year: Int = 0
    private var month: Int = 0

    private var selectedDate: Date? = null
    private var minDate: Date? = null

    private var onDateSelectedListener: ((String) -> Unit)? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DropDownDateSelector)

        binding.dateSelectorHintTextView.text =
            typedArray.getString(R.styleable.DropDownDateSelector_drop_down_date_selector_hint)

        val calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH)
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)

        binding.dateSelectorCardView.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                context,
                { _, pickedYear, pickedMonth, pickedDay ->
                    val calendar = Calendar.getInstance()
                    // Only the date fields are replaced, so selectedDate keeps the time of day at
                    // which the pick was made.
                    calendar.set(pickedYear, pickedMonth, pickedDay)
                    val date = calendar.time
                    selectedDate = date
                    binding.dateSelectorTextView.text =
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
                    year = pickedYear
                    day = pickedDay
                    month = pickedMonth
                    // The listener is called after selectedDate is updated, so getDateInISO
                    // already returns the new pick.
                    onDateSelectedListener?.invoke(getDateInISO())
                }, year, month, day
            )
            // The minimum is applied each time the dialog opens, so a later setMinDate takes
            // effect at the next tap.
            minDate?.let {
                datePickerDialog.datePicker.minDate = it.time
            }
            datePickerDialog.show()
        }

        typedArray.recycle()
    }

    fun setOnDateSelectedListener(callback: (String) -> Unit) {
        onDateSelectedListener = callback
    }

    fun setText(text: String?) {
        // This changes only the shown text; selectedDate and the dialog's starting values stay as
        // they are.
        binding.dateSelectorTextView.text = text
    }

    fun setDate(date: Date?) {
        if (date != null) {
            selectedDate = date
            binding.dateSelectorTextView.text =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            day = calendar.get(Calendar.DAY_OF_MONTH)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
        } else {
            // Null clears selectedDate only; the shown text and the dialog's starting values are
            // left as they were.
            selectedDate = null
        }
    }

    fun setMinDate(date: Date?) {
        minDate = date
    }

    fun getDate(): Date? {
        return selectedDate
    }

    fun getDateInISO(): String {
        selectedDate?.let {
            // Locale.US keeps ASCII digits whatever the device locale is; with no selected date
            // the method returns an empty string.
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
        }
        return ""
    }

}
