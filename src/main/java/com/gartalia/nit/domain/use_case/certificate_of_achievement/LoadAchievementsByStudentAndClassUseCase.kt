/*
 * Loads NushAchievement items for two string keys from the remote data source, turning the outcome
 * into an Either rather than letting errors escape.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievement

class LoadAchievementsByStudentAndClassUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<NushAchievement>, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<NushAchievement>> {
        return try {
            // Pair order is kept, first then second, and only the response's data list is
            // returned.
            Either.Right(certificateOfAchievementRemoteDataSource.loadAchievementsByStudentAndClass(params.first, params.second).data)
        } catch (exception: Exception) {
            // Every Exception, whatever its cause, becomes ServerError, and the exception itself
            // is discarded.
            Either.Left(Failure.ServerError)
        }
    }
}
