/*
 * Returns the remote quiz source's completion data as Right, and any exception from the call
 * becomes Left(ServerError) without logging.
 */
package com.gartalia.nit.domain.use_case.best_teacher_quiz

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.QuizData

class IsQuizCompletedUseCase(
    private val bestTeacherQuizRemoteDataSource: BestTeacherQuizRemoteDataSource
) : UseCase<QuizData, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, QuizData> {

        // Declared before the try so it can be returned after it; the catch always returns, so it
        // is definitely assigned below.
        val result: QuizData
        try {
            result = bestTeacherQuizRemoteDataSource.isQuizCompleted()
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }

        return Either.Right(result)
    }
}
