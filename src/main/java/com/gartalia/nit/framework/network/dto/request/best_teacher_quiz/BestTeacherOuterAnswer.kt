/*
 * Groups one teacher's quiz answers with a description; the description and answer list are
 * mutable and start empty.
 */
package com.gartalia.nit.framework.network.dto.request.best_teacher_quiz

import java.util.ArrayList

data class BestTeacherOuterAnswer(
    val forTeacherId: String,
    var teacherDescription: String = "",
    var answers: ArrayList<BestTeacherInnerAnswer> = ArrayList(),
)
