/*
 * Immutable data class carrying a school class's number, letter, class teacher, teacher name and
 * optional schoolroom for a creation request.
 */
package com.gartalia.nit.framework.network.dto.request

data class CreateClassRequest(
    val number: String,
    val letter: String,
    val classTeacherId: String,
    val schoolroom: String?,        // nullable = возможно null
    val teacherFullName: String
)
