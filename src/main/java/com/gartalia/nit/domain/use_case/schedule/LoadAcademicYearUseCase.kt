/*
 * Fetches the active academic year from the schedule data source and wraps it in Right; the Unit
 * parameter carries no input.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear

class LoadAcademicYearUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<ActiveAcademicYear, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, ActiveAcademicYear> {
        return try {
            Either.Right(scheduleRemoteDataSource.getActiveAcademicYear())
        } catch (e: Exception) {
            // Any exception, including a network error, collapses into Failure.ServerError without
            // the cause being printed.
            Either.Left(Failure.ServerError)
        }
    }

}
