/*
 * A two-option radio view that maps its buttons to Gender: option1 is MALE and option2 is FEMALE,
 * for reading, setting, listening and enabling.
 */
package com.gartalia.nit.app.ui.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.databinding.LayoutForSexSelectionBinding
import com.gartalia.nit.domain.model.user.Gender

class SexSelection(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs) {

    private val binding: LayoutForSexSelectionBinding = LayoutForSexSelectionBinding
        .inflate(LayoutInflater.from(context), this)


    /**
     * Any state where option1 is not checked, including nothing checked, reads as FEMALE.
     */
    fun getSelectedSex() = if (binding.option1.isChecked) Gender.MALE else Gender.FEMALE

    fun setSelectionListener(action: (Gender) -> Unit) {
        // Replaces any earlier listener; any checked id other than option1 is reported as FEMALE,
        // and checks made through setSelection also fire it.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            if (i == binding.option1.id) action(Gender.MALE)
            else action(Gender.FEMALE)
        }
    }

    fun setSelection(gender: Gender) {
        when(gender) {
            Gender.MALE -> binding.option1.isChecked = true
            Gender.FEMALE -> binding.option2.isChecked = true
            else -> {}
        }
    }

    fun setEditable(isEnabled: Boolean) {
        binding.option1.isEnabled = isEnabled
        binding.option2.isEnabled = isEnabled
    }
}
