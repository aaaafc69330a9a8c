/*
 * Holds a sender's email, id and name parts, and builds a display name.
 */
package com.gartalia.nit.framework.network.dto.response

data class Sender(
    val email: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val middleName: String
) {
    /**
     * Rebuilt on each read as last, first and middle name joined by single spaces, so parts A, B,
     * C give "C A B".
     */
    val fullName: String
        get() = "$lastName $firstName $middleName"
}
