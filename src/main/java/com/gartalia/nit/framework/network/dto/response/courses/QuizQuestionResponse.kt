/*
 * Gson-mapped quiz question: the question text and its answer choices as plain strings.
 */
package com.gartalia.nit.framework.network.dto.response.courses

import com.google.gson.annotations.SerializedName

data class QuizQuestionResponse(
    @SerializedName("answers")
    val answers: List<String>,
    @SerializedName("question")
    val question: String
)
