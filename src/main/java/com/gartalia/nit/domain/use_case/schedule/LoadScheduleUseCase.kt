/*
 * Loads a class schedule from ScheduleRemoteDataSource using the request's id and classId, and
 * returns it wrapped in Either.Right.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ScheduleRequest
import com.gartalia.nit.framework.network.dto.response.ScheduleResponse

class LoadScheduleUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
): UseCase<ScheduleResponse, ScheduleRequest>() {

    override suspend fun run(params: ScheduleRequest): Either<Failure, ScheduleResponse> {
        try {
            return Either.Right(scheduleRemoteDataSource.getScheduleForClass(
                params.id, params.classId
            ))
        } catch (e: Exception) {
            // Any exception from the call, whatever its cause, becomes Failure.ServerError and is
            // not logged, so the original error is lost.
            return Either.Left(Failure.ServerError)
        }
    }
}
