/*
 * Loads one page of a study plan by choosing a journal id from the selected group or subject,
 * requesting the page at the given offset, and mapping the response to StudyPlanModel.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadStudyPlanPageUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<StudyPlanModel, LoadStudyPlanUseCaseParams>() {

    override suspend fun run(params: LoadStudyPlanUseCaseParams): Either<Failure, StudyPlanModel> {
        return try {
            // The group's journal is used when a group is selected, otherwise the subject's
            val id = if (params.group != null) params.group.journalId else params.subject.journalId
            val skip = params.skip

            // The skip value from the params goes to the data source unchanged as the page offset.
            val response = schoolInfoRemoteDataSource.loadStudyPlanPage(id, skip)

            Either.Right(StudyPlanModel.fromResponse(response))
        } catch (exception: Exception) {
            exception.printStackTrace()

            // Network errors and mapping errors alike end up as ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
