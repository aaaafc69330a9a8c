/*
 * Serves the best-teacher quiz by passing each call straight to apiClient, with no mapping or
 * status handling of its own.
 */
package com.gartalia.nit.data.best_teacher_quiz

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.BestTeacherQuizAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherQuizResultRequest
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.QuizData
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherDataForBestTeacherQuiz
import retrofit2.Response

/**
 * Every call goes through apiClient from BaseApiConnector, built from BestTeacherQuizAPI and
 * the given headerController.
 */
class BestTeacherQuizRemoteDataSourceImpl(
    headerController: HeaderController,
) : BaseApiConnector<BestTeacherQuizAPI>(BestTeacherQuizAPI::class.java, headerController),
    BestTeacherQuizRemoteDataSource {

    /**
     * Returns the parsed QuizData body, so the HTTP status is not visible to the caller.
     */
    override suspend fun isQuizCompleted(): QuizData {
        return apiClient.isQuizCompleted()
    }

    override suspend fun getTeachersForBestTeacherQuiz(): TeacherDataForBestTeacherQuiz {
        return apiClient.getTeachersForBestTeacherQuiz()
    }

    /**
     * The Response is returned unchecked; the caller must detect a non-2xx status through
     * isSuccessful.
     */
    override suspend fun sendResult(bestTeacherQuizResultRequest: BestTeacherQuizResultRequest):
            Response<Any> {
        return apiClient.sendResult(bestTeacherQuizResultRequest)
    }
}
