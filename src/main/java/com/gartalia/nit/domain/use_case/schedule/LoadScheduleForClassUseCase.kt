/*
 * Loads a class's schedule and maps each returned item to a TeacherScheduleItemModel inside a
 * mutable ArrayList. Any exception becomes ServerError.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.schedule.ClassScheduleParams

class LoadScheduleForClassUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<ArrayList<TeacherScheduleItemModel>, ClassScheduleParams>() {
    override suspend fun run(params: ClassScheduleParams): Either<Failure, ArrayList<TeacherScheduleItemModel>> {
        return try {
            val data = scheduleRemoteDataSource.getScheduleForClass(params).data
            // map yields a read-only List, so it is copied into an ArrayList to match the declared
            // result type.
            Either.Right(ArrayList(data.map {
                // dateFrom and dateTo come from the request params, not the response, so every
                // item is built against the requested range.
                TeacherScheduleItemModel.fromResponse(
                    it,
                    params.dateFrom,
                    params.dateTo
                )
            }))
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
