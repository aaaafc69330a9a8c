package com.gartalia.nit.domain.use_case.best_teacher_quiz

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherQuizResultRequest

class BestTeacherQuizResultUseCase(
    private val bestTeacherQuizRemoteDataSource: BestTeacherQuizRemoteDataSource
) : UseCase<Unit, BestTeacherQuizResultRequest>() {

    override suspend fun run(params: BestTeacherQuizResultRequest): Either<Failure, Unit> {

        // Any exception or non-2xx reply from sending the result becomes ServerError without
        // logging. On success there is no data, only Unit.
        try {
            if (!bestTeacherQuizRemoteDataSource.sendResult(params).isSuccessful) {
                return Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }

        return Either.Right(Unit)
    }
}
