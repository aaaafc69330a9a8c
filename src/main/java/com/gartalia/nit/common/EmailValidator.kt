/*
 * Checks an email against the configured regex, compiled once and matched whole.
 */
package com.gartalia.nit.common

import com.gartalia.nit.app.config.Constants

object EmailValidator {

    private val emailRegex = Regex(Constants.EMAIL_CHECK_REGEX)

    fun validate(email: String): Boolean = emailRegex.matches(email)
}
