/*
 * Holds one mutable flag per password rule, each starting false, so a new instance is invalid
 * until every check sets its flag.
 */
package com.gartalia.nit.app.modules.registration

data class PasswordValidation(
    var isLatinLetters: Boolean = false,
    var isEightCharacters: Boolean = false,
    var isOneUpperCaseLetter: Boolean = false,
    var isOneLowerCaseLetter: Boolean = false,
    var isOneSpecialCharacter: Boolean = false,
    var isOneDigit: Boolean = false,
    var noWhiteSpaces: Boolean = false
) {
    /**
     * Short-circuits at the first false flag, so any single failing rule makes the whole result
     * false.
     */
    fun isValid() = this.isLatinLetters &&
                this.isEightCharacters &&
                this.isOneUpperCaseLetter &&
                this.isOneLowerCaseLetter &&
                this.isOneSpecialCharacter &&
                this.isOneDigit &&
                this.noWhiteSpaces
}
