/*
 * Draws a checkbox beside an acceptance sentence whose privacy policy and usage conditions parts
 * can be tapped. Taps on those parts are reported to a listener the host sets, and the host reads
 * the checkbox state through isChecked.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.LayoutForTermsAndConditionsViewBinding

class AcceptTermsAndConditionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Null until setEvents is called, so a link tapped before then does nothing.
     */
    private var acceptTermsAndConditionViewEvents: AcceptTermsAndConditionViewEvents? = null
    private val binding = LayoutForTermsAndConditionsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Builds the sentence from four ordered segments that alternate between plain and link colors.
     * Every segment except the last gets a trailing space so the words do not run together.
     */
    init {
        binding.acceptTermsAndConditionsText.append(
            resources.getString(R.string.accept_terms_and_condition_text_i_have_read_and_accept) + " ",
            R.color.black_141418,
        )
        // The lambda reads the listener field when tapped rather than when built, so a listener
        // set after init still receives the click.
        binding.acceptTermsAndConditionsText.append(
            resources.getString(R.string.accept_terms_and_condition_text_privacy_policy) + " ",
            R.color.blue_3947D8,
        ) { acceptTermsAndConditionViewEvents?.moveToPrivacyPolicy() }
        binding.acceptTermsAndConditionsText.append(
            resources.getString(R.string.accept_terms_and_condition_text_and) + " ",
            R.color.black_141418,
        )
        binding.acceptTermsAndConditionsText.append(
            resources.getString(R.string.accept_terms_and_condition_text_Usage_conditions),
            R.color.blue_3947D8,
        ) { acceptTermsAndConditionViewEvents?.moveToTermsAndConditions() }
    }

    fun setEvents(acceptTermsAndConditionViewEvents: AcceptTermsAndConditionViewEvents) {
        this.acceptTermsAndConditionViewEvents = acceptTermsAndConditionViewEvents
    }

    fun isChecked() = binding.acceptCheckBox.isChecked

    interface AcceptTermsAndConditionViewEvents {
        fun moveToTermsAndConditions()
        fun moveToPrivacyPolicy()
    }
}
