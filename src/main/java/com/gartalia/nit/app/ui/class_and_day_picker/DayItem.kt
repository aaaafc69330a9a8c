/*
 * A single weekday button: its day name comes from a layout attribute, initDate fills an optional
 * date label, and setSelection switches between a blue-filled look and a white-filled look.
 * ClassAndDayPicker toggles it through setSelection.
 */
package com.gartalia.nit.app.ui.class_and_day_picker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForCustomDaySelectorBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DayItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutForCustomDaySelectorBinding

    /**
     * Keeps the raw string passed to initDate, not the formatted label. It stays null until an
     * initDate call parses successfully.
     */
    var date: String? = null
        private set

    init {
        binding = LayoutForCustomDaySelectorBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        val ta = context.obtainStyledAttributes(attrs, R.styleable.DayItem)

        binding.dayName.text = ta.getString(R.styleable.DayItem_day_name)

        ta.recycle()
    }

    private fun getFormattedDate(
        originalFormat: SimpleDateFormat,
        targetFormat: SimpleDateFormat,
        inputDate: String
    ): String {
        return targetFormat.format(originalFormat.parse(inputDate))
    }

    /**
     * The 'Z' is a literal, so the input is parsed in the default time zone and formatted in that
     * same zone, which leaves the day and month unchanged. The output is a two-digit day, a dot
     * and a two-digit month. Unparseable input throws ParseException after the label has already
     * been made visible.
     */
    @SuppressLint("SimpleDateFormat")
    fun initDate(date: String) {
        binding.dateText.visibility = VISIBLE
        val newDate = getFormattedDate(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()),
            SimpleDateFormat("dd.MM", Locale.getDefault()),
            date
        )
        binding.dateText.text = newDate
        this.date = date
    }

    /**
     * true gives a blue fill with white text; false gives a white fill with blue text.
     */
    fun setSelection(isSelected: Boolean) {
        if (isSelected) {
            binding.dayBackground.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.dayName.setTextColor(resources.getColor(R.color.white))
            binding.dateText.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.dayBackground.setCardBackgroundColor(resources.getColor(R.color.white))
            binding.dayName.setTextColor(resources.getColor(R.color.blue_3947D8))
            binding.dateText.setTextColor(resources.getColor(R.color.blue_3947D8))
        }
    }
}
