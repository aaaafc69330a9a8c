/*
 * Retrieves observation characteristics for the given string parameter from the remote data source
 * and unwraps the response's data list into Either.Right. Exceptions from the call are caught and
 * reported uniformly as Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationCharacteristicResponse

class LoadStudentObservationCharacteristicsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<StudentObservationCharacteristicResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<StudentObservationCharacteristicResponse>> {
        return try {
            val observationCharacteristics =
                certificateOfAchievementRemoteDataSource.loadStudentObservationCharacteristics(
                    params
                )
            // An empty data list is still returned as a success, not as a failure.
            Either.Right(observationCharacteristics.data)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
