package com.gartalia.nit.app.utils

import com.gartalia.nit.app.modules.registration.PasswordValidation
import com.gartalia.nit.common.EmailValidator

object ValidationHelper {

    /**
     * Digits and non-word characters are stripped first, so "Ab1!" passes, while an all-digit
     * input leaves nothing and fails. Letters of any script count as word characters (as \w does
     * on Android, but not on the JVM), so "Abж1!" fails.
     */
    private fun doesStringContainOnlyLatinLetters(text: String): Boolean {
        return text.replace("[0-9]".toRegex(), "")
            .replace(NON_WORD, "")
            .matches("[A-Za-z]+".toRegex())
    }

    private fun doesStringContainAtLeastOneLowerCaseLetter(text: String): Boolean {
        return text.matches(".*[a-z].*".toRegex())
    }

    private fun doesStringContainAtLeastOneUpperCaseLetter(text: String): Boolean {
        return text.matches(".*[A-Z].*".toRegex())
    }

    private fun doesStringContainAtLeastOneNumber(text: String): Boolean {
        return text.matches(".*[0-9].*".toRegex())
    }

    /**
     * Whitespace is removed first, so a space alone never counts as a special character;
     * underscore never counts either.
     */
    private fun doesStringContainAtLeastOneSpecialCharacter(text: String): Boolean {
        return text.replace("\\s+".toRegex(), "").contains(NON_WORD)
    }

    /** A character that is no letter (of any script), digit or underscore. */
    private val NON_WORD = "[^\\p{L}\\p{Nd}_]".toRegex()

    private fun doesStringContainSpaces(text: String): Boolean {
        return text.matches(".*\\s+.*".toRegex())
    }

    /**
     * Only words separated by spaces or dash '-'
     */
    fun validateName(text: String): Boolean =
        text.matches("(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\"]+[ |-]?)+)".toRegex())

    /**
     * Only words separated by spaces or dash '-'
     */
    fun validateSettlement(text: String): Boolean =
        text.matches("^(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\".]+[ |-]?)+)[^\\s]".toRegex())

    /**
     * Words separated by spaces or dash '-' or dot '.'
     */
    fun validateStreet(text: String): Boolean =
        text.matches("^(([А-ЯЇІЄҐ]|[1-9])[а-яїієґ0-9\\-'\\\"\\/]*(?![А-Я])[ |-|.]{0,1})+[^ ][^\\s]".toRegex())

    /**
     * Letters, digits and quotes, optionally joined by dash '-', apostrophes, dot '.', slash '/' or space
     */
    fun validateBuildingNumber(text: String): Boolean =
        text.matches("^[А-яїЇіІєЄҐґ0-9\\-'\\\"]{1,}(-?’?‘?\\.?/?[А-яїЇіІєЄҐґ0-9\\-'\\\"]|’’[А-яїЇіІєЄҐґ0-9\\-'\\\"]|‘‘[А-яїЇіІєЄҐґ0-9\\-'\\\"]| [А-яїЇіІєЄҐґ0-9\\-'\\\"]){0,}".toRegex())

    /**
     * Each rule sets only its own flag, so failed rules leave PasswordValidation's defaults
     * untouched.
     */
    fun getPasswordValidationData(password: String): PasswordValidation {
        val validationData = PasswordValidation()
        if (doesStringContainOnlyLatinLetters(password)) {
            validationData.isLatinLetters = true
        }
        // Length counts UTF-16 chars: "Abcdef1!" (8) passes.
        if (password.length >= 8) {
            validationData.isEightCharacters = true
        }
        if (doesStringContainAtLeastOneUpperCaseLetter(password)) {
            validationData.isOneUpperCaseLetter = true
        }
        if (doesStringContainAtLeastOneLowerCaseLetter(password)) {
            validationData.isOneLowerCaseLetter = true
        }
        if (doesStringContainAtLeastOneNumber(password)) {
            validationData.isOneDigit = true
        }
        if (doesStringContainAtLeastOneSpecialCharacter(password)) {
            validationData.isOneSpecialCharacter = true
        }
        // Inverted check: the flag is true only when no whitespace appears anywhere.
        if (!doesStringContainSpaces(password)) {
            validationData.noWhiteSpaces = true
        }
        return validationData
    }

    fun isEmailValid(email: String?): Boolean {
        // Null is invalid without calling the validator.
        return email?.let { EmailValidator.validate(it) } ?: false
    }
}
