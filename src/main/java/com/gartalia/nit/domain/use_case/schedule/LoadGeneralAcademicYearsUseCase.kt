/*
 * Fetches the list of general academic years and returns only its first entry. An empty list or
 * any thrown exception becomes a server-error failure.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.AcademicYears

class LoadGeneralAcademicYearsUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<AcademicYears, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, AcademicYears> {
        return try {
            val data = scheduleRemoteDataSource.getGeneralAcademicYears().data
            // An empty response gives the same ServerError as a failed call.
            if (data.isEmpty())
                Either.Left(Failure.ServerError)
            else
                Either.Right(data[0])

        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
