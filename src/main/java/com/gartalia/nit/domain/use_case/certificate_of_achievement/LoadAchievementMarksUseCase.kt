/*
 * Fetches the achievement marks for the String params and returns the list taken from the
 * response's data field.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementMark

class LoadAchievementMarksUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<ArrayList<NushAchievementMark>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<NushAchievementMark>> = try {
        // Unlike the write use cases, no success flag is checked here, so the result is whatever
        // data holds. Only an exception from the call or from reading data turns into
        // Failure.ServerError.
        val response = certificateOfAchievementRemoteDataSource.loadAchievementMarks(params).data
        Either.Right(response)
    } catch (e: Exception) {
        Either.Left(Failure.ServerError)
    }
}
