/*
 * Loads a list of GeneralAchievement items for two string keys and an optional third from the
 * remote data source, returning it or a failure as an Either.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievement

class LoadGeneralAchievementsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<GeneralAchievement>, Triple<String, String, String?>>() {

    override suspend fun run(params: Triple<String, String, String?>): Either<Failure, ArrayList<GeneralAchievement>> {
        return try {
            // A null third value is forwarded as null, not replaced, and only the data list is
            // returned.
            Either.Right(certificateOfAchievementRemoteDataSource.loadGeneralAchievements(params.first, params.second, params.third).data)
        } catch (exception: Exception) {
            // Any Exception becomes ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
