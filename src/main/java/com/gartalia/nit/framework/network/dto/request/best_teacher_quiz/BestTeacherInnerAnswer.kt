/*
 * Holds one quiz answer: a question string paired with an integer answer.
 */
package com.gartalia.nit.framework.network.dto.request.best_teacher_quiz

data class BestTeacherInnerAnswer(
    private val question: String,
    private val answer: Int,
)
