package com.gartalia.nit.domain.use_case.user

import java.util.ArrayList

/**
 * Parameters for ChangeSubjectsForTeacherUseCase, pairing a user id with subject names.
 */
data class ChangeSubjectsForTeacherUseCaseParams(
    val userId: String,
    val subjects: ArrayList<String>
)
