/*
 * Describes one teacher entry by id and full name; the image URL may be null.
 */
package com.gartalia.nit.framework.network.dto.response.best_teacher_quiz

data class TeacherInBestTeacherQuiz(
    val id: String,
    val fullName: String,
    val imageUrl: String?
)
