/*
 * Carries a school class's number, letter, room and class teacher for an edit.
 */
package com.gartalia.nit.framework.network.dto.request

data class EditClassRequest(
    val id: String,
    val number: Int,
    val letter: String,
    val classTeacherId: String,
    val schoolroom: String,
    val teacherFullName: String
)
