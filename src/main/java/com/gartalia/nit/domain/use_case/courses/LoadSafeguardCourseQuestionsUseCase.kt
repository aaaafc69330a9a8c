/*
 * Loads the safeguarding course questions from the remote source, which takes no parameters, and
 * copies each item's question and answers into a CourseQuestionModel.
 */
package com.gartalia.nit.domain.use_case.courses

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.model.course.CourseQuestionModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadSafeguardCourseQuestionsUseCase(private val coursesRemoteDataSource: CoursesRemoteDataSource) : UseCase<List<CourseQuestionModel>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<CourseQuestionModel>> {
        return try {
            Either.Right(
            coursesRemoteDataSource.loadSafeguardCourseQuestions().map {
                CourseQuestionModel(
                    answers = it.answers,
                    question = it.question,
                )
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
