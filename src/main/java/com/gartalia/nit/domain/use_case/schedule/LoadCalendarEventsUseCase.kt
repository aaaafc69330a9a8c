/*
 * Loads calendar events as Holiday objects from the schedule data source, giving Right with the
 * list or Failure.ServerError if the call throws.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.Holiday

import java.util.ArrayList

class LoadCalendarEventsUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<ArrayList<Holiday>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<Holiday>> {
        return try {
            // Here getCalendar returns the list itself rather than a data field, and an empty list
            // still counts as success.
            val calendarEvents: ArrayList<Holiday> = scheduleRemoteDataSource.getCalendar()
            Either.Right(calendarEvents)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
