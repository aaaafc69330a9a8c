/*
 * Fetches achievement wishes for a pair of String keys and returns the list taken from the
 * response's data field, mapping any exception to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish

class LoadAchievementWishesUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<ArrayList<NushAchievementWish>, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<NushAchievementWish>> = try {
        // The pair's first and second values become the first and second arguments of
        // loadAchievementWishes in that order, so swapping them in the caller changes the request.
        val response = certificateOfAchievementRemoteDataSource.loadAchievementWishes(
            params.first,
            params.second
        ).data
        Either.Right(response)
    } catch (e: Exception) {
        Either.Left(Failure.ServerError)
    }
}
