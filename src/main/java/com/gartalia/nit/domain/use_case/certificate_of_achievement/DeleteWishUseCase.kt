/*
 * Deletes a wish through the remote data source, passing the String params unchanged, and returns
 * Unit on success.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteWishUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<Unit, String>() {

    /**
     * Failure.ServerError covers both an unsuccessful response and any exception, so the failure
     * carries no detail.
     */
    override suspend fun run(params: String): Either<Failure, Unit> = try {
        val response = certificateOfAchievementRemoteDataSource.deleteWish(params)
        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            Either.Left(Failure.ServerError)
        }
    } catch (e: Exception) {
        Either.Left(Failure.ServerError)
    }
}
