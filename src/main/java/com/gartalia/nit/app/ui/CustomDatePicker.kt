/*
 * Shows a tappable date field whose label and displayed text come from XML attributes, with a red
 * asterisk when the date is obligatory. When editable, a tap opens a DatePickerDialog that starts
 * at the stored day, month and year and is limited by today and the optional min and max dates. A
 * pick stores the Date, shows it as dd.MM.yyyy and passes the UTC ISO string from dateInISO to the
 * listener. showError and hideError switch the border and slide the error message by animating its
 * top margin.
 */
package com.gartalia.nit.app.ui

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.databinding.LayoutForCustomDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomDatePicker(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout's views to this ConstraintLayout itself, so
     * errorMessage's layout params are ConstraintLayout ones.
     */
    private val binding: LayoutForCustomDatePickerBinding = LayoutForCustomDatePickerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Assigned by setupValueAnimators at the end of init; showError or hideError cannot be called
     * before then.
     */
    private lateinit var showErrorAnimation: ValueAnimator

    private var onDateSelectedListener: ((String) -> Unit)? = null
    private var selectedDate: Date? = null
    /**
     * Plain label without the asterisk, put back by clear().
     */
    private var textRes: String = ""

    private var isEditable = true

    /**
     * day, year and month set the dialog's starting date: today at first, then the last pick or
     * setDate. month is zero-based like Calendar.MONTH.
     */
    private var day = 0
    private var year = 0
    private var month = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDatePicker)
        //region Applying XML attributes
        val hintText = typedArray.getString(R.styleable.CustomDatePicker_date_name)
        val isObligatory =
            typedArray.getBoolean(R.styleable.CustomDatePicker_obligatory_date_time, false)

        textRes = hintText ?: ""

        val hint = "$hintText${if (isObligatory) "*" else ""}"
        val spannable = SpannableString(hint)
        // The asterisk is the last character, so the span covers only it: an obligatory label
        // "Date" becomes "Date*" with red on indices 4 to 5.
        if (isObligatory)
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                hint.length - 1,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        binding.dateText.text = spannable
        binding.hintText.text = spannable

        // Defaults to true, which keeps future dates out of the dialog unless setMaxDate overrides
        // it.
        val isMaxDay = typedArray.getBoolean(R.styleable.CustomDatePicker_is_max_day, true)
        //endregion

        //region Configuring DatePickerDialog
        val calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH)
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)

        // setCustomDateSelectLogic replaces this listener, and after that the dialog no longer
        // opens.
        binding.datePickerBackground.setOnClickListener {
            if (isEditable) {
                val datePickerDialog = DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        hideError()

                        binding.hintText.visibility = VISIBLE
                        binding.dateText.setTextColor(resources.getColor(R.color.black))
                        // set(year, month, dayOfMonth) leaves the current time of day in place.
                        // Picking 5 March at 14:30 local time in UTC+2 stores 14:30 on that day,
                        // and dateInISO gives "…-03-05T12:30:00Z".
                        val selectedDate = Calendar.getInstance().apply {
                            set(year, month, dayOfMonth)
                        }.time
                        this.selectedDate = selectedDate
                        val formattedDate =
                            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
                                selectedDate
                            )

                        binding.dateText.text = formattedDate
                        // Runs after selectedDate is assigned, so the listener receives the ISO
                        // string for this pick and never "".
                        onDateSelectedListener?.invoke(dateInISO)

                        // Saving the pick makes the next dialog open on this date.
                        this.year = year
                        this.day = dayOfMonth
                        this.month = month
                    },
                    year, month, day
                )
                if (isMaxDay)
                    datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                // Bounds are read each time the dialog opens. maxDate is applied after the today
                // limit, so a non-null maxDate wins over is_max_day.
                minDate?.let {
                    datePickerDialog.datePicker.minDate = it.time
                }
                maxDate?.let {
                    datePickerDialog.datePicker.maxDate = it.time
                }
                datePickerDialog.show()
            }
        }
        //endregion

        setupValueAnimators()

        typedArray.recycle()
    }

    fun setOnDateSelectedListener(listener: (selectedDate: String) -> Unit) {
        onDateSelectedListener = listener
    }

    /**
     * isEditable is not checked here; onClick runs on every tap.
     */
    fun setCustomDateSelectLogic(onClick: () -> Unit) {
        binding.datePickerBackground.setOnClickListener {
            onClick()
        }
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    fun showError(text: String) {
        binding.errorMessage.text = text

        binding.datePickerBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)

        // Calls made while the margin animation is running return here, after the text and border
        // are already updated. The animation only starts when the message is not already fully
        // shown at END_MARGIN_VALUE, so repeated calls don't replay it.
        if (showErrorAnimation.isStarted && showErrorAnimation.isRunning)
            return
        else if (showErrorAnimation.animatedValue != Constants.END_MARGIN_VALUE)
            showErrorAnimation.start()
    }

    /**
     * Only changes what is shown; selectedDate and dateInISO stay the same.
     */
    fun setText(text: String?) {
        binding.dateText.setTextColor(resources.getColor(R.color.black))
        binding.dateText.text = text
        binding.hintText.visibility = VISIBLE
    }

    fun setHintInsteadDateText(text: String?) {
        binding.dateText.setTextColor(resources.getColor(R.color.grey_7F89A7))
        binding.dateText.text = text
        binding.hintText.visibility = GONE
    }

    /**
     * Shows the label again in grey, but selectedDate and the visibility of hintText do not
     * change.
     */
    fun clear() {
        binding.dateText.setTextColor(resources.getColor(R.color.grey_7F89A7))
        binding.dateText.text = textRes
    }

    fun getDate(): Date? = selectedDate

    fun getTimestamp(): Long? = selectedDate?.time

    /**
     * Converts to UTC with a literal Z and a US locale so the digits are fixed. Gives "" when no
     * date is stored.
     */
    val dateInISO: String get() {
        return selectedDate?.let { date ->
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(date)
        } ?: ""
    }

    /**
     * Does not change the displayed text. A null date clears selectedDate but leaves day, month
     * and year, so the dialog still opens on the last date.
     */
    fun setDate(date: Date?) {
        if (date != null) {
            selectedDate = date
            val calendar = Calendar.getInstance()
            calendar.time = date
            day = calendar.get(Calendar.DAY_OF_MONTH)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
        } else {
            selectedDate = null
        }
    }

    fun setMinDate(date: Date?) {
        minDate = date
    }

    fun setMaxDate(date: Date?) {
        maxDate = date
    }

    /**
     * Reverses the slide only when the message is fully shown at END_MARGIN_VALUE; the border
     * resets either way.
     */
    fun hideError() {
        binding.datePickerBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)

        if (showErrorAnimation.isStarted && showErrorAnimation.isRunning)
            return
        else if (showErrorAnimation.animatedValue == Constants.END_MARGIN_VALUE)
            showErrorAnimation.reverse()
    }

    private fun setupValueAnimators() {
        showErrorAnimation = ValueAnimator.ofInt(Constants.START_MARGIN_VALUE, Constants.END_MARGIN_VALUE).apply {
            duration = Constants.DURATION_OF_ANIMATION
            addUpdateListener {
                // LayoutParams here is the inherited ConstraintLayout.LayoutParams. Setting it
                // again is what makes the new top margin take effect on each frame.
                val layoutParams = binding.errorMessage.layoutParams as LayoutParams
                layoutParams.topMargin = it.animatedValue as Int

                binding.errorMessage.layoutParams = layoutParams
            }
        }
    }

    /**
     * Read when the dialog is next opened; null means no bound.
     */
    private var maxDate: Date? = null
    private var minDate: Date? = null
}
