/*
 * Loads a list of GeneralAchievementMark items for two string keys from the remote data source,
 * returning it or a failure as an Either.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievementMark

class LoadGeneralAchievementMarksUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<GeneralAchievementMark>, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<GeneralAchievementMark>> {
        return try {
            // Pair order is preserved when calling the data source, and the response's data list
            // is the result.
            Either.Right(certificateOfAchievementRemoteDataSource.loadGeneralAchievementMarks(params.first, params.second).data)
        } catch (exception: Exception) {
            // Exceptions of any kind map to ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
