/*
 * Loads teacher data for the best-teacher quiz from the remote source and returns only its groups
 * list of subjects as Right. Any exception becomes Left(ServerError), with nothing logged.
 */
package com.gartalia.nit.domain.use_case.best_teacher_quiz

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.SubjectInBestTeacherQuiz
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherDataForBestTeacherQuiz
import java.util.ArrayList

class LoadTeachersForBestTeacherQuizUseCase(
    private val bestTeacherQuizRemoteDataSource: BestTeacherQuizRemoteDataSource
) : UseCase<ArrayList<SubjectInBestTeacherQuiz>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<SubjectInBestTeacherQuiz>> {

        val result: TeacherDataForBestTeacherQuiz
        try {
            // Because the catch returns, result is always assigned whenever execution reaches the
            // final return.
            result = bestTeacherQuizRemoteDataSource.getTeachersForBestTeacherQuiz()

        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }

        return Either.Right(result.groups)
    }
}
