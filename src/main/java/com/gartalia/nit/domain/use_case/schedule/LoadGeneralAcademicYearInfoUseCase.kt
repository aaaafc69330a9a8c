/*
 * Fetches the general academic-year data from the remote source and returns it wrapped in a
 * ScheduleGeneralDataModel, or a failure value instead of a thrown error.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadGeneralAcademicYearInfoUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<ScheduleGeneralDataModel, String?>() {
    override suspend fun run(params: String?): Either<Failure, ScheduleGeneralDataModel> {
        return try {
            // The nullable params goes to the data source unchanged, and only the response's data
            // field is kept.
            val data = schoolInfoRemoteDataSource.loadGeneralAcademicYearInfo(params).data
            Either.Right(ScheduleGeneralDataModel(data))
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
