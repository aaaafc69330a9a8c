/*
 * Fetches every holiday date from the schedule data source and returns the response's data list
 * unchanged as Right, mapping any exception to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.Holiday

import java.util.ArrayList

class LoadAllHolidaysDatesUseCase(private val scheduleRemoteDataSource: ScheduleRemoteDataSource) :
    UseCase<ArrayList<Holiday>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, ArrayList<Holiday>> {
        return try {
            val result: ArrayList<Holiday> = scheduleRemoteDataSource.getAllHolidaysDates().data
            // An empty list is still returned as Right, unlike the academic-years lookup.
            Either.Right(result)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
