/*
 * Passes the study plan data and its details from the params to the remote data source to create a
 * study plan. It returns Right(Unit) when the call finishes and Failure.ServerError on any
 * exception.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanData
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class CreateStudyPlanUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Unit, CreateStudyPlanUseCaseParams>() {

    override suspend fun run(params: CreateStudyPlanUseCaseParams): Either<Failure, Unit> {
        return try {
            // The explicit types fix each params field to the type that createStudyPlan receives.
            val studyPlanData: CreateEditStudyPlanData = params.studyPlanData
            val details: StudyPlanEntityArgs = params.details
            schoolInfoRemoteDataSource.createStudyPlan(studyPlanData, details)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
