/*
 * Sends a mark request for an educational activity characteristic to the
 * certificate-of-achievement remote data source and wraps the returned IdResponse in Either.Right.
 * Any Exception the call throws is caught and turned into Either.Left(Failure.ServerError), so the
 * caller gets a value instead of an exception.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.nush.NushSetMarkRequest

class SetEducationalActivityCharacteristicMarkUseCase(private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource) : UseCase<IdResponse, NushSetMarkRequest>() {

    override suspend fun run(params: NushSetMarkRequest): Either<Failure, IdResponse> {
        return try {
            Either.Right(certificateOfAchievementRemoteDataSource.setEducationalActivityCharacteristicMark(params))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
