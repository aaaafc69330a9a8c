/*
 * Fetches the teachers' schedule for a string key and returns the raw ScheduleResponse unchanged,
 * unlike the other schedule use cases here, which convert the response.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ScheduleResponse

class LoadScheduleForTeachersUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<ScheduleResponse, String>() {

    override suspend fun run(params: String): Either<Failure, ScheduleResponse> {
        try {

            // The whole response is returned, not just its data field. Any exception is mapped to
            // ServerError below.
            return Either.Right(scheduleRemoteDataSource.getScheduleForTeachers(params))

        } catch (exception: Exception) {
            return Either.Left(Failure.ServerError)
        }

    }

}
