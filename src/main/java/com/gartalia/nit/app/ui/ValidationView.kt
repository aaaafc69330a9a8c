/*
 * Shows a password rule checklist as one line of text, coloring each rule's label green when its
 * PasswordValidation flag is true and black otherwise. setValidationColor rebuilds the whole text
 * on every call in a fixed rule order, so the caller only passes the latest validation result.
 * init draws the state of a default PasswordValidation.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.registration.PasswordValidation
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.LayoutForCustomValidationViewBinding

class ValidationView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutForCustomValidationViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setValidationColor(PasswordValidation())
    }

    fun setValidationColor(passwordValidation: PasswordValidation) {
        // Cleared first because the labels are appended; without this, each call would add another
        // full list after the old one.
        binding.validationText.text = ""

        // Every label but the last gets a trailing comma and space, so the seven rules read as one
        // comma-separated line that ends with the no-spaces rule.
        val latinLetters = resources.getString(R.string.latin_letters) + ", "
        if (passwordValidation.isLatinLetters) {
            binding.validationText.append(latinLetters, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(latinLetters, R.color.black_141418)
        }

        val eightCharacters = resources.getString(R.string.eight_characters) + ", "
        if (passwordValidation.isEightCharacters) {
            binding.validationText.append(eightCharacters, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(eightCharacters, R.color.black_141418)
        }

        val oneUpperCaseLetter = resources.getString(R.string.one_upper_case_letter) + ", "
        if (passwordValidation.isOneUpperCaseLetter) {
            binding.validationText.append(oneUpperCaseLetter, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(oneUpperCaseLetter, R.color.black_141418)
        }

        val oneLowerCaseLetter = resources.getString(R.string.one_lower_case_letter) + ", "
        if (passwordValidation.isOneLowerCaseLetter) {
            binding.validationText.append(oneLowerCaseLetter, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(oneLowerCaseLetter, R.color.black_141418)
        }

        val oneDigit = resources.getString(R.string.more_than_one_digit) + ", "
        if (passwordValidation.isOneDigit) {
            binding.validationText.append(oneDigit, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(oneDigit, R.color.black_141418)
        }

        val oneSpecialCharacter = resources.getString(R.string.one_special_character) + ", "
        if (passwordValidation.isOneSpecialCharacter) {
            binding.validationText.append(oneSpecialCharacter, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(oneSpecialCharacter, R.color.black_141418)
        }

        // No separator here, since this label is always the final item.
        val text = resources.getString(R.string.without_spaces)
        if (passwordValidation.noWhiteSpaces) {
            binding.validationText.append(text, R.color.green_0AAB7B)
        } else {
            binding.validationText.append(text, R.color.black_141418)
        }
    }
}
