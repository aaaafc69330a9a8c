/*
 * Asks the remote source to generate a safeguarding course certificate and reports only success or
 * failure, with no payload.
 */
package com.gartalia.nit.domain.use_case.courses

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.courses.GenerateCertificateRequest

class GenerateSafeguardCourseCertificateUseCase(private val coursesRemoteDataSource: CoursesRemoteDataSource) : UseCase<Unit, GenerateCourseCertificateParams>() {
    override suspend fun run(params: GenerateCourseCertificateParams): Either<Failure, Unit> {
        return try {
            // The user name travels in the request's description field, and the file name is
            // fixed, so every certificate requested here gets the same name.
            coursesRemoteDataSource.generateSafeguardCourseReport(
                GenerateCertificateRequest(
                    courseId = params.courseId,
                    description = params.userName,
                    fileName = "Safeguarding Сертифікат.pdf"
                )
            )

            Either.Right(Unit)
        } catch (ex: Exception) {
            ex.printStackTrace()

            // Any exception maps to ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
