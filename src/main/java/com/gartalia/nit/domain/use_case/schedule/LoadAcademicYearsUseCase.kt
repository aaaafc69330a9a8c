/*
 * Loads academic years for the given string parameter and returns only the first entry of the
 * response's data list.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.AcademicYears

class LoadAcademicYearsUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<AcademicYears, String>() {
    override suspend fun run(params: String): Either<Failure, AcademicYears> {
        return try {
            val result = scheduleRemoteDataSource.getAcademicYears(params).data
            // An empty data list is treated like a failed call, so callers get Failure.ServerError
            // rather than an exception from first().
            if (result.isEmpty()) {
                Either.Left(Failure.ServerError)
            } else {
                Either.Right(result.first())
            }
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
