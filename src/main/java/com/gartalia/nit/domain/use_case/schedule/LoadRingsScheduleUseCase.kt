/*
 * Loads the rings schedule from the remote source and converts each response entry into a
 * RingsScheduleDataModel, keeping the server's order.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.model.school.RingsScheduleDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadRingsScheduleUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<List<RingsScheduleDataModel>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<RingsScheduleDataModel>> {
        return try {
            val data = scheduleRemoteDataSource.getRingsSchedule().data
            // An exception from fromResponse is caught below too and becomes ServerError. An empty
            // response gives an empty list.
            Either.Right(data.map { RingsScheduleDataModel.fromResponse(it) })
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
