/*
 * Fetches the class list from the certificate-of-achievement remote data source and returns it as
 * an Either. On success it holds the response's data list; if the call throws anything, it holds
 * Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse

class LoadNushClassesUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<ClassAdminInfoResponse>, Unit?>() {

    /**
     * params is never read, so callers may pass null or Unit.
     */
    override suspend fun run(params: Unit?): Either<Failure, ArrayList<ClassAdminInfoResponse>> {
        return try {
            val classes = certificateOfAchievementRemoteDataSource.loadNushClasses()
            Either.Right(classes.data)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
