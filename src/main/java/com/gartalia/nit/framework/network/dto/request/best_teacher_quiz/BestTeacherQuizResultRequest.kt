/*
 * Wraps every per-teacher answer group into the single quiz result request body.
 */
package com.gartalia.nit.framework.network.dto.request.best_teacher_quiz

import java.util.ArrayList

data class BestTeacherQuizResultRequest(
    private val answers: ArrayList<BestTeacherOuterAnswer>
)
