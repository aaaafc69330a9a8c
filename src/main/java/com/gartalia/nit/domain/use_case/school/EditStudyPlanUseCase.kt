/*
 * Passes a study plan edit, with both the plan data and its details, to the remote data source and
 * reports success as Right(Unit).
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class EditStudyPlanUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, EditStudyPlanUseCaseParams>() {
    override suspend fun run(params: EditStudyPlanUseCaseParams): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.editStudyPlan(params.studyPlanData, params.details)
            Either.Right(Unit)
        } catch (t: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
