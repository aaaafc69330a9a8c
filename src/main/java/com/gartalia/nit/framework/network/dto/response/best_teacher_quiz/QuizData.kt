/*
 * Wraps a single non-null flag saying whether the quiz has been completed.
 */
package com.gartalia.nit.framework.network.dto.response.best_teacher_quiz

data class QuizData(
    val hasCompleted: Boolean
)
