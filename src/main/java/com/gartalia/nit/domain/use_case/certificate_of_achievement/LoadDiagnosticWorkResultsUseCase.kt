/*
 * Loads a DiagnosticWorkResultResponse for a single string parameter from the remote data source,
 * wrapping the result or a failure in an Either.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResultResponse

class LoadDiagnosticWorkResultsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<DiagnosticWorkResultResponse, String>() {

    override suspend fun run(params: String): Either<Failure, DiagnosticWorkResultResponse> {
        return try {
            // The string is passed through unchanged, and the full response is returned as it is.
            Either.Right(certificateOfAchievementRemoteDataSource.loadDiagnosticWorkResults(params))
        } catch (exception: Exception) {
            // Every Exception maps to the same ServerError value.
            Either.Left(Failure.ServerError)
        }
    }
}
