/*
 * Passes a string parameter unchanged to the remote data source's loadNushDecisions call. It
 * returns the whole NushDecisionResponse in Either.Right, and any thrown exception becomes
 * Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDecisionResponse

class LoadNushDecisionsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<NushDecisionResponse, String>() {

    override suspend fun run(params: String): Either<Failure, NushDecisionResponse> {
        return try {
            val response = certificateOfAchievementRemoteDataSource.loadNushDecisions(
                params
            )
            // Unlike the use cases that read .data, this one returns the response object as it is.
            Either.Right(response)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
