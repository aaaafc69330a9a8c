/*
 * Teacher name fields, read by Gson using property names as keys.
 */
package com.gartalia.nit.framework.network.dto.response

data class Teacher(
    val id: String,
    val firstName: String,
    val lastName: String?,
    val middleName: String?,
    val fullName: String? = null
)
