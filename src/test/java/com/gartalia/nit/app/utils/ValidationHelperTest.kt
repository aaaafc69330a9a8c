/*
 * Tests ValidationHelper's password, email, name and address rules against tables of inputs that
 * should pass and inputs that should be refused. failedRules turns the seven flags of a password
 * result into the names of the rules that failed, in a fixed order. Each assertion therefore shows
 * exactly which rules a password breaks, and shows that breaking one rule leaves the others
 * passing.
 */
package com.gartalia.nit.app.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input rules that registration, password setup/reset, login and profile forms rest on. */
class ValidationHelperTest {

    /**
     * Each false flag adds its name and listOfNotNull drops the passed ones, so a fully valid
     * password yields an empty list.
     */
    private fun failedRules(password: String): List<String> {
        val v = ValidationHelper.getPasswordValidationData(password)
        return listOfNotNull(
            "latin".takeUnless { v.isLatinLetters }, "eight".takeUnless { v.isEightCharacters },
            "upper".takeUnless { v.isOneUpperCaseLetter }, "lower".takeUnless { v.isOneLowerCaseLetter },
            "digit".takeUnless { v.isOneDigit }, "special".takeUnless { v.isOneSpecialCharacter },
            "noSpaces".takeUnless { v.noWhiteSpaces },
        )
    }

    @Test
    fun passwordMeetingEveryRuleIsValidAndEachMissingRuleIsReportedAlone() {
        // Secret1! is the base case, eight Latin characters with upper, lower, digit and special;
        // each later case removes one of these.
        assertTrue(ValidationHelper.getPasswordValidationData("Secret1!").isValid())
        assertEquals(emptyList<String>(), failedRules("Secret1!"))
        assertEquals(listOf("eight"), failedRules("Sec1!"))
        assertEquals(listOf("upper"), failedRules("secret1!"))
        assertEquals(listOf("lower"), failedRules("SECRET1!"))
        assertEquals(listOf("digit"), failedRules("Secret!!"))
        assertEquals(listOf("special"), failedRules("Secret12"))
        // Digits alone break four rules, latin among them, so that rule needs letters to pass.
        assertEquals(listOf("latin", "upper", "lower", "special"), failedRules("12345678"))
        assertFalse(ValidationHelper.getPasswordValidationData("secret1!").isValid())
    }

    @Test
    fun whitespaceAnywhereBreaksTheNoWhitespaceRuleAndIsNoSpecialCharacter() {
        // Whitespace at the start, middle or end, space or tab, breaks only the no-whitespace
        // rule.
        assertEquals(listOf("noSpaces"), failedRules("Secret 1!"))
        assertEquals(listOf("noSpaces"), failedRules(" Secret1!"))
        assertEquals(listOf("noSpaces"), failedRules("Secret1!\t"))
        // A space does not count as the special character, so special fails as well.
        assertEquals(listOf("special", "noSpaces"), failedRules("Secret 12"))
        assertFalse(ValidationHelper.getPasswordValidationData("Secret 1!").isValid())
    }

    @Test
    fun lettersOutsideLatinBreakTheLatinRuleAndAreNoSpecialCharacters() {
        // A Cyrillic letter breaks only the latin rule when a real special character is present,
        // and does not stand in for one when it is missing.
        assertEquals(listOf("latin"), failedRules("Secretж1!"))
        assertEquals(listOf("latin", "special"), failedRules("Secretж12"))
        assertFalse(ValidationHelper.getPasswordValidationData("Пароль1!Ab").isValid())
    }

    @Test
    fun emailMustBeAnAddressWithADomain() {
        listOf("t1@school.ua", "first.last-2@mail.example.com", "UPPER_case@x.org").forEach {
            assertTrue(it, ValidationHelper.isEmailValid(it))
        }
        // Refused: null, the empty string, a missing @ or dotted domain, spaces even at the end, a
        // doubled @ and a Cyrillic local part.
        listOf(null, "", "t1school.ua", "t1@school", "t 1@school.ua", "t1@school.ua ", "t1@@school.ua", "тест@school.ua")
            .forEach { assertFalse("$it", ValidationHelper.isEmailValid(it)) }
    }

    @Test
    fun profileNamesAndAddressTakeCapitalisedUkrainianWords() {
        // Names need a capital Ukrainian first letter and more than one letter; hyphens and
        // apostrophes are allowed, while Latin letters and digits are not.
        listOf("Іван", "Іван-Петро", "Ґудзь", "Мар'яна").forEach { assertTrue(it, ValidationHelper.validateName(it)) }
        listOf("", "іван", "Ivan", "Іван1", "І").forEach { assertFalse(it, ValidationHelper.validateName(it)) }
        listOf("Київ", "Біла Церква", "Кам'янець-Подільський").forEach { assertTrue(it, ValidationHelper.validateSettlement(it)) }
        // A space between words passes, but a trailing space fails.
        listOf("київ", "Kyiv", "Київ ").forEach { assertFalse(it, ValidationHelper.validateSettlement(it)) }
        listOf("Шевченка", "Лесі Українки").forEach { assertTrue(it, ValidationHelper.validateStreet(it)) }
        listOf("shevchenka", "шевченка").forEach { assertFalse(it, ValidationHelper.validateStreet(it)) }
        // Building numbers take digits with an optional Cyrillic letter, slash or hyphen part; the
        // Latin A in 12A fails.
        listOf("12", "12А", "12/3", "5-Б").forEach { assertTrue(it, ValidationHelper.validateBuildingNumber(it)) }
        listOf("", "12A", "#5").forEach { assertFalse(it, ValidationHelper.validateBuildingNumber(it)) }
    }
}
