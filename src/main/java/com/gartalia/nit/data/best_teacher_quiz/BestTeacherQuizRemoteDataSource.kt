/*
 * Declares the remote calls for the best-teacher quiz: checking whether the quiz is done, fetching
 * the teachers to rate and sending the result. The result call comes back as a raw Response for
 * the caller to check.
 */
package com.gartalia.nit.data.best_teacher_quiz

import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherQuizResultRequest
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.QuizData
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherDataForBestTeacherQuiz
import retrofit2.Response

interface BestTeacherQuizRemoteDataSource {

    suspend fun isQuizCompleted(): QuizData

    suspend fun getTeachersForBestTeacherQuiz(): TeacherDataForBestTeacherQuiz

    suspend fun sendResult(bestTeacherQuizResultRequest: BestTeacherQuizResultRequest): Response<Any>

}
