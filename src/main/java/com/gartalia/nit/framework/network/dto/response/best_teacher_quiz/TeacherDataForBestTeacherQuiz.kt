/*
 * Top-level quiz response holding a list of subjects, each with its own teachers.
 */
package com.gartalia.nit.framework.network.dto.response.best_teacher_quiz

import java.util.ArrayList

data class TeacherDataForBestTeacherQuiz(
    val groups: ArrayList<SubjectInBestTeacherQuiz>
)
