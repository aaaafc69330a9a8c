/*
 * Parcelable pairing of one question with an answer and a flag marking it correct.
 */
package com.gartalia.nit.domain.model.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestionAnswerModel(
    val question: String,
    val answer: String,
    val isCorrect: Boolean
) : Parcelable
