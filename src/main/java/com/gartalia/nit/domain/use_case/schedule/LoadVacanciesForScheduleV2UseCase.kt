/*
 * Loads vacancies from SchoolInfoRemoteDataSource and returns the response's data in a new
 * ArrayList.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.teacherSchedule.VacancyModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadVacanciesForScheduleV2UseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<ArrayList<VacancyModel>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<VacancyModel>> {
        try {
            val vacancies = schoolInfoRemoteDataSource.loadVacancies()
            // ArrayList(...) copies the elements, so later changes to the returned list do not
            // touch the response's data.
            return Either.Right(ArrayList(vacancies.data))
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors print a stack trace and are reported as Failure.ServerError.
            return Either.Left(Failure.ServerError)
        }
    }
}
