/*
 * Sends a CreateWish value through the remote data source and turns the outcome into Unit on
 * success or Failure.ServerError otherwise. The run override is the entry point the UseCase base
 * class calls.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish

class CreateWishUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<Unit, CreateWish>() {

    override suspend fun run(params: CreateWish): Either<Failure, Unit> = try {
        val response = certificateOfAchievementRemoteDataSource.createWish(params)
        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            Either.Left(Failure.ServerError)
        }
    } catch (e: Exception) {
        // Exceptions thrown by the call also end up here, so callers cannot tell a network error
        // from a rejected request.
        Either.Left(Failure.ServerError)
    }
}
