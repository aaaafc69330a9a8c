/*
 * Declares the safeguard course calls: fetching quiz questions, submitting answers and requesting
 * a report PDF.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.request.courses.GenerateCertificateRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.courses.QuizQuestionResponse
import com.gartalia.nit.framework.network.dto.response.courses.SafeguardTestResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CoursesAPI {

    @GET("/api/v1/safeguard-courses/questions")
    suspend fun loadSafeguardCourseQuestions():
            GeneralListResponse<QuizQuestionResponse>

    /**
     * The configured body converter sends the map as an object of string keys to integer values.
     * The reply is parsed into SafeguardTestResponse, and a non-2xx status throws.
     */
    @POST("/api/v1/safeguard-courses")
    suspend fun sendSafeguardCourseAnswers(
        @Body answerMap: HashMap<String, Int>
    ): SafeguardTestResponse

    @POST("/api/v1/reports/safeguard-report/pdf")
    suspend fun generateSafeguardCourseReport(@Body data: GenerateCertificateRequest)

}
