/*
 * Renders the privacy-policy and terms string resource with two underlined, blue, tappable ranges.
 * Taps are forwarded to the listener set through setEvents. The spans are built once in init from
 * fixed character offsets. Taps reach the ClickableSpans only because a LinkMovementMethod is
 * installed.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.gartalia.nit.R

class TermsAndConditionsTextView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {

    /**
     * Null until setEvents is called; taps before then do nothing.
     */
    private var termsAndConditionsTextViewEvents: TermsAndConditionsTextViewEvents? = null

    init {
        val spannableString =
            SpannableString(resources.getString(R.string.privacy_policy_and_terms_and_conditions))

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                termsAndConditionsTextViewEvents?.moveToPrivacyPolicy()
            }
        }

        val termsAndConditionsClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                termsAndConditionsTextViewEvents?.moveToTermsAndConditions()
            }
        }

        // Each range gets three spans over the same offsets: the click target, the text color and
        // the underline.
        spannableString.apply {
            setSpan(
                privacyPolicyClickableSpan,
                START_OF_FIRST_CLICKABLE_TEXT,
                END_OF_FIRST_CLICKABLE_TEXT,
                0
            )
            setSpan(
                termsAndConditionsClickableSpan,
                START_OF_SECOND_CLICKABLE_TEXT,
                END_OF_SECOND_CLICKABLE_TEXT,
                0
            )

            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.blue_3947D8)),
                START_OF_FIRST_CLICKABLE_TEXT,
                END_OF_FIRST_CLICKABLE_TEXT,
                0
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.blue_3947D8)),
                START_OF_SECOND_CLICKABLE_TEXT,
                END_OF_SECOND_CLICKABLE_TEXT,
                0
            )

            setSpan(UnderlineSpan(), START_OF_FIRST_CLICKABLE_TEXT, END_OF_FIRST_CLICKABLE_TEXT, 0)
            setSpan(UnderlineSpan(), START_OF_SECOND_CLICKABLE_TEXT, END_OF_SECOND_CLICKABLE_TEXT, 0)
        }

        // Without a movement method the TextView doesn't route touches to ClickableSpan.onClick.
        movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached to the displayed text.
        setText(spannableString, BufferType.SPANNABLE)
    }

    fun setEvents(termsAndConditionsTextViewEvents: TermsAndConditionsTextViewEvents) {
        this.termsAndConditionsTextViewEvents = termsAndConditionsTextViewEvents
    }

    interface TermsAndConditionsTextViewEvents {
        fun moveToPrivacyPolicy()

        fun moveToTermsAndConditions()
    }

    companion object {
        // Character offsets of the two clickable parts of the text
        private const val START_OF_FIRST_CLICKABLE_TEXT = 0
        /**
         * End offsets are exclusive, so the ranges cover characters 0 to 24 and 29 to 46. The
         * resource text in every translation must put both phrases at those positions, and a
         * string shorter than 47 characters makes setSpan throw.
         */
        private const val END_OF_FIRST_CLICKABLE_TEXT = 25
        private const val START_OF_SECOND_CLICKABLE_TEXT = 29
        private const val END_OF_SECOND_CLICKABLE_TEXT = 47
    }
}
