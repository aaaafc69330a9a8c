/*
 * Loads a list of DiagnosticWorkResponse items for three string keys from the remote data source
 * and returns it, or a failure, as an Either.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResponse

class LoadDiagnosticWorksUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<DiagnosticWorkResponse>, Triple<String, String, String>>() {

    override suspend fun run(params: Triple<String, String, String>): Either<Failure, ArrayList<DiagnosticWorkResponse>> {
        return try {
            // The Triple's values go first, second, third in that order, and only the data list is
            // kept.
            Either.Right(certificateOfAchievementRemoteDataSource.loadDiagnosticWorks(params.first, params.second, params.third).data)
        } catch (exception: Exception) {
            // Any Exception becomes ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
