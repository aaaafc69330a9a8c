/*
 * Submits an edited NushAchievementWish to the remote data source and maps the outcome onto
 * Either, with Unit for success.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish

class EditWishUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<Unit, NushAchievementWish>() {

    /**
     * The whole wish object goes to editWish unchanged, and isSuccessful decides between Right and
     * Left. Any exception thrown during the call is caught below and reported as
     * Failure.ServerError, the same as a rejected response.
     */
    override suspend fun run(params: NushAchievementWish): Either<Failure, Unit> = try {
        val response = certificateOfAchievementRemoteDataSource.editWish(params)
        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            Either.Left(Failure.ServerError)
        }
    } catch (e: Exception) {
        Either.Left(Failure.ServerError)
    }
}
