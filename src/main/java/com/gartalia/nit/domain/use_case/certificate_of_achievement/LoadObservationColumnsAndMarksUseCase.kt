/*
 * Sends an ObservationColumnsAndMarksRequest to the remote data source and returns the resulting
 * StudentObservationColumnsAndMarks as Either.Right. If the call throws, the use case yields
 * Either.Left(Failure.ServerError) instead. The request is forwarded untouched, and this class
 * does not check any of its fields.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.nush.ObservationColumnsAndMarksRequest
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationColumnsAndMarks

class LoadObservationColumnsAndMarksUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<StudentObservationColumnsAndMarks, ObservationColumnsAndMarksRequest>() {

    override suspend fun run(params: ObservationColumnsAndMarksRequest): Either<Failure, StudentObservationColumnsAndMarks> {
        return try {
            val observationColumnsAndMarks =
                certificateOfAchievementRemoteDataSource.loadObservationColumnsAndMarks(params)
            // The data source already returns a StudentObservationColumnsAndMarks, so no .data
            // unwrapping is done here.
            Either.Right(observationColumnsAndMarks)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
