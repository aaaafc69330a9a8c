/*
 * Submits safeguarding quiz answers keyed by question index and turns the server's per-question
 * verdicts into an ordered list of booleans. Keys are rewritten with the questionName prefix
 * before sending, and the reply is read back with the same prefix, so both directions depend on
 * it.
 */
package com.gartalia.nit.domain.use_case.courses

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.model.course.CourseQuizResultModel
import com.gartalia.nit.domain.use_case.base.UseCase

class SendSafeguardCourseAnswersUseCase(private val coursesRemoteDataSource: CoursesRemoteDataSource) : UseCase<CourseQuizResultModel, HashMap<Int, Int>>() {

    private val questionName = "question"

    override suspend fun run(params: HashMap<Int, Int>): Either<Failure, CourseQuizResultModel> {
        return try {
            // Question keys are 1-based: index 0 becomes "question1"
            val request = hashMapOf<String, Int>()
            params.forEach { (k, v) ->
                request[questionName + (k + 1)] = v
            }

            val resultResponse = coursesRemoteDataSource.sendSafeguardCourseAnswers(request)
            val safeguardQuizResults = arrayListOf<Boolean>()
            // Keys are probed from question1 up to questionN, where N is the map size, and a
            // missing key yields false, so {question1=true, question3=true} gives [true, false].
            for (i in 1..resultResponse.testResult.size) {
                val res = resultResponse.testResult[questionName + i] ?: false
                safeguardQuizResults.add(res)
            }

            val quizResult = CourseQuizResultModel(
                id = resultResponse.id,
                isSuccess = resultResponse.isSuccess,
                testResults = safeguardQuizResults,
                userId = resultResponse.userId
            )

            Either.Right(quizResult)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
