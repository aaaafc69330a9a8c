/*
 * Carries a user's class, full name and education form type.
 */
package com.gartalia.nit.framework.network.dto.response

data class EducationFormResponse(
    val id: String,
    val classId: String,
    val userId: String,
    val fullName: String,
    val type: EducationFormType
)
