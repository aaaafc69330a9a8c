package com.gartalia.nit.common

/**
 * The confirmationType query parameter of a confirmation deep link.
 */
enum class ConfirmationType(val type: String) {
    CONFIRM_REGISTRATION("CONFIRM_REGISTRATION"),
    CONFIRM_PASSWORD_CHANGING("CONFIRM_PASSWORD_CHANGING"),
    CONFIRM_SETUP_PASSWORD("CONFIRM_SETUP_PASSWORD"),
    ERROR("ERROR")
}
