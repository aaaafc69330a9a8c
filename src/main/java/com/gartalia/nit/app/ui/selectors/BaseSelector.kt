/*
 * A labelled selector box with two states. In the empty state only the hint shows; in the filled
 * state the label and the value text show. Label and hint share one text built from XML
 * attributes, and an obligatory field gets a red asterisk. An error message slides into place as
 * one ValueAnimator grows its top margin. showError plays that animator forward and hideError
 * reverses it, and each checks the current animated value so that repeated calls do not replay it.
 */
package com.gartalia.nit.app.ui.selectors

import android.animation.ValueAnimator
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
import com.gartalia.nit.databinding.LayoutForBaseSelectorBinding

class BaseSelector(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: LayoutForBaseSelectorBinding =
        LayoutForBaseSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned in setupValueAnimators during init, so showError and hideError can be used once
     * construction is done.
     */
    private lateinit var showErrorAnimation: ValueAnimator

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseSelector)

        val isObligatory = typedArray.getBoolean(R.styleable.BaseSelector_is_obligatory, false)

        val labelString =
            "${typedArray.getString(R.styleable.BaseSelector_label)}${if (isObligatory) "*" else ""}"

        val spannableString = SpannableString(labelString)

        if (isObligatory) {
            // The span covers only the last character, which is the appended asterisk, so only the
            // asterisk turns red.
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                labelString.length - 1,
                labelString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.label.text = spannableString
        binding.hint.text = spannableString

        // Initial state
        binding.label.visibility = INVISIBLE
        binding.text.visibility = INVISIBLE

        // Initialize the animation
        setupValueAnimators()

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun showError(text: String) {
        binding.errorMessage.text = text
        binding.container.setBackgroundResource(
            R.drawable.bg_with_white_color_and_10_radius_and_red_border
        )

        // This is skipped only while the animator is both started and running.
        if (!showErrorAnimation.isStarted || !showErrorAnimation.isRunning) {
            // END_MARGIN_VALUE is the animator's end value, so the message is already lowered and
            // is not replayed from 0.
            if (showErrorAnimation.animatedValue != Constants.END_MARGIN_VALUE) {
                showErrorAnimation.start()
            }
        }
    }

    fun hideError() {
        binding.container.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)

        if (!showErrorAnimation.isStarted || !showErrorAnimation.isRunning) {
            // The animation is reversed only when the error was lowered fully, so hiding an error
            // that was never shown does not animate.
            if (showErrorAnimation.animatedValue == Constants.END_MARGIN_VALUE) {
                showErrorAnimation.reverse()
            }
        }
    }

    private fun setupValueAnimators() {
        // Show error message
        showErrorAnimation = ValueAnimator.ofInt(Constants.START_MARGIN_VALUE, Constants.END_MARGIN_VALUE).apply {
            duration = Constants.DURATION_OF_ANIMATION
            addUpdateListener {
                val layoutParams =
                    binding.errorMessage.layoutParams as ConstraintLayout.LayoutParams
                // Each frame writes the animated Int into the top margin and reassigns
                // layoutParams so the message is laid out again.
                layoutParams.topMargin = it.animatedValue as Int
                binding.errorMessage.layoutParams = layoutParams
            }
        }
    }

    fun getText(): String {
        // This returns the last text given to setText. setDefaultState hides that text but does
        // not clear it.
        return binding.text.text.toString()
    }

    fun setText(text: String) {
        binding.label.visibility = VISIBLE
        binding.text.visibility = VISIBLE
        binding.hint.visibility = INVISIBLE

        binding.text.text = text
    }

    fun setDefaultState() {
        binding.label.visibility = INVISIBLE
        binding.text.visibility = INVISIBLE
        binding.hint.visibility = VISIBLE

    }
}
