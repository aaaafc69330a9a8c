/*
 * Wraps an EditText that masks phone numbers, reports the cleaned number on every edit and shows
 * an animated error message under the field. The mask watcher is registered first and rewrites the
 * text, and a second watcher forwards getPhoneNumber to the caller and hides any error. showError
 * and hideError share one ValueAnimator that slides the message's top margin, and neither of them
 * interrupts it while it is running.
 */
package com.gartalia.nit.app.ui.phone_edit_text

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.databinding.LayoutForPhoneNumberEditTextBinding

class PhoneNumberEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val PHONE_NUMBER_LENGTH_WITHOUT_COUNTRY_CODE = 10
    }

    private val binding: LayoutForPhoneNumberEditTextBinding
    private var onTextChangedListener: (((text: String) -> Unit)?) = null
    private lateinit var showErrorAnimation: ValueAnimator

    init {
        binding = LayoutForPhoneNumberEditTextBinding.inflate(LayoutInflater.from(context), this)

        binding.phoneNumberEditText.apply {

            addTextChangedListener(PhoneNumberMaskWatcher(this))
        }
        setupValueAnimators()
        setupListeners()

    }

    fun setOnTextChangedListener(listener: (text: String) -> Unit) {
        this.onTextChangedListener = listener
    }

    fun setEditable(isEditable: Boolean) {
        binding.phoneNumberEditText.isEnabled = isEditable
    }

    private fun setupListeners() {

        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires again during the nested change caused when the mask watcher calls
                // setText, so the listener can receive the same number more than once.
                onTextChangedListener?.invoke(getPhoneNumber())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            // Any edit clears the error, so an error shown by showError lasts only until the next
            // keystroke.
            override fun afterTextChanged(s: Editable?) { hideError() }

        })
    }

    fun setText(text: String?) {
        binding.phoneNumberEditText.setText(text)
    }

    fun setObligatory(obligatory: Boolean) {
        if(obligatory) {
            // The check keeps repeated calls from adding a second asterisk, while passing false
            // leaves the hint untouched rather than removing one.
            var hint = binding.phoneNumberEditText.hint.toString()
            if (hint.last() != '*')
                hint += "*"

            val spannable = SpannableString(hint)

            // Colours only the final character: a hint of "Phone" becomes "Phone*" with the span
            // over index 5 to 6.
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                hint.length - 1,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.phoneNumberEditText.hint = spannable
        }
    }

    fun showError(text: String) {
        binding.errorMessage.text = text

        binding.container.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)

        // A running animation is left alone, so the new text and red border appear without the
        // slide restarting.
        if(showErrorAnimation.isStarted && showErrorAnimation.isRunning) return

        // END_MARGIN_VALUE is the animator's end value, meaning the message is fully shown.
        if(showErrorAnimation.animatedValue != Constants.END_MARGIN_VALUE)
            showErrorAnimation.start()
    }

    private fun hideError() {
        binding.container.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)

        if(showErrorAnimation.isStarted && showErrorAnimation.isRunning) return

        // Reverses only from the fully shown position; an edit while the message is hidden just
        // resets the border.
        if(showErrorAnimation.animatedValue == Constants.END_MARGIN_VALUE)
            showErrorAnimation.reverse()
    }

    /**
     * Removes every character that is not a letter, digit, underscore or space, so
     * "(123)456-78-90" gives "1234567890".
     */
    fun getPhoneNumber(): String =
        binding.phoneNumberEditText.text!!.toString().replace("[^\\w\\d ]".toRegex(), "")

    private fun setupValueAnimators() {

        showErrorAnimation = ValueAnimator.ofInt(Constants.START_MARGIN_VALUE, Constants.END_MARGIN_VALUE).apply {
            duration = Constants.DURATION_OF_ANIMATION
            addUpdateListener {
                val params = binding.errorMessage.layoutParams as LayoutParams
                params.topMargin = it.animatedValue as Int
                binding.errorMessage.layoutParams = params
            }
        }

    }

}
