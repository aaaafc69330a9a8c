/*
 * Asks the remote data source to delete one educational activity characteristic mark, identified
 * by the String passed as params, and reports only whether the delete worked.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteEducationalActivityCharacteristicMarkUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource,
) : UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> = try {
        val response = certificateOfAchievementRemoteDataSource.deleteEducationalActivityCharacteristicMark(params)
        // Only the response's isSuccessful flag is checked and any body is ignored. A failed
        // status and a thrown exception both become Failure.ServerError.
        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            Either.Left(Failure.ServerError)
        }
    } catch (e: Exception) {
        Either.Left(Failure.ServerError)
    }
}
