/*
 * Requests UserNushDecisionResponse entries for a string parameter from the remote data source. It
 * returns the response's data list as Either.Right, or Either.Left(Failure.ServerError) if the
 * request throws.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse

class LoadUserNushDecisionsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<UserNushDecisionResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<UserNushDecisionResponse>> {
        return try {
            val response = certificateOfAchievementRemoteDataSource.loadUserNushDecisions(
                params
            )
            // Anything the response carries besides data is discarded here.
            Either.Right(response.data)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
