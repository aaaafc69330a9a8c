/*
 * Declares the safeguard course remote calls: fetching quiz questions, submitting answers as a
 * string-to-integer map for a test result, and requesting a certificate report that returns
 * nothing.
 */
package com.gartalia.nit.data.courses

import com.gartalia.nit.framework.network.dto.request.courses.GenerateCertificateRequest
import com.gartalia.nit.framework.network.dto.response.courses.QuizQuestionResponse
import com.gartalia.nit.framework.network.dto.response.courses.SafeguardTestResponse

interface CoursesRemoteDataSource {
    suspend fun loadSafeguardCourseQuestions(): List<QuizQuestionResponse>
    suspend fun sendSafeguardCourseAnswers(
        answerMap: HashMap<String, Int>
    ): SafeguardTestResponse

    suspend fun generateSafeguardCourseReport(data: GenerateCertificateRequest)
}
