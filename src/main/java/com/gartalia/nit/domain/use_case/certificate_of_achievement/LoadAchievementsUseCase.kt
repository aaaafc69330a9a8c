/*
 * Loads a NushDecisionResponse for one string parameter from the remote data source and reports
 * success or failure as an Either.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDecisionResponse

class LoadAchievementsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<NushDecisionResponse, String>() {

    override suspend fun run(params: String): Either<Failure, NushDecisionResponse> {
        return try {
            // The whole response is returned as it is, with no data field taken from it.
            Either.Right(certificateOfAchievementRemoteDataSource.loadAchievements(params))
        } catch (exception: Exception) {
            // Any thrown Exception yields ServerError, and its details are lost.
            Either.Left(Failure.ServerError)
        }
    }
}
