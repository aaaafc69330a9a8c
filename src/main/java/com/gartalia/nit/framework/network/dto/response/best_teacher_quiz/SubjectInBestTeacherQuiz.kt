/*
 * Groups teacher entries under one subject name, kept in a mutable java.util.ArrayList.
 */
package com.gartalia.nit.framework.network.dto.response.best_teacher_quiz

import java.util.ArrayList

data class SubjectInBestTeacherQuiz(
    val name: String,
    val teachers: ArrayList<TeacherInBestTeacherQuiz>
)
