/*
 * Fetches the teachers for the best-teacher questionnaire, submits its result and asks whether it
 * was already completed. The paths lack a leading slash, so they resolve under the base URL's path
 * rather than its root.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherQuizResultRequest
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.QuizData
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherDataForBestTeacherQuiz

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BestTeacherQuizAPI {

    @GET("questionnaire/teachers")
    suspend fun getTeachersForBestTeacherQuiz(): TeacherDataForBestTeacherQuiz

    @POST("questionnaire/complete")
    suspend fun sendResult(@Body bestTeacherQuizResultRequest: BestTeacherQuizResultRequest): Response<Any>

    @GET("questionnaire/has-completed")
    suspend fun isQuizCompleted(): QuizData
}
