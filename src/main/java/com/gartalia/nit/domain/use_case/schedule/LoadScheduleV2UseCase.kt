/*
 * Fetches lesson entries for a date range and attaches start and end times looked up in the
 * optional general data. Only timed entries are kept, sorted, in a TeachersScheduleModel. Failures
 * print a stack trace and become Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.domain.model.school.teacherSchedule.TeachersScheduleModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadScheduleV2UseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<TeachersScheduleModel, LoadScheduleParams>() {
    override suspend fun run(params: LoadScheduleParams): Either<Failure, TeachersScheduleModel> {
        try {
            val schedule = schoolInfoRemoteDataSource.loadTeacherSchedule(
                dateFrom = params.dateFrom,
                dateTo = params.dateTo
            )

            val generalData = params.generalDataModel

            val items = schedule.data.map {
                // A null generalDataModel leaves both times null. lesson goes through toInt(), so
                // a non-numeric value throws and fails the whole load.
                val times: Pair<String?, String?>? = generalData?.getLessonTimes(
                    classId = it.classId,
                    lessonIndex = it.lesson.toInt()
                )

                TeacherScheduleItemModel.fromResponse(
                    response = it,
                    from = times?.first,
                    to = times?.second
                )
            }

            val result = TeachersScheduleModel()

            // Entries missing either time are dropped, so with no general data the result is
            // empty.
            items.filter {
                it.timeFrom != null && it.timeTo != null
            }.forEach {
                result.addItem(it)
            }

            result.sort()

            return Either.Right(result)
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}
