/*
 * Deletes a study plan by passing the string parameter to deleteStudyPlan on the remote school
 * data source, giving Unit on success and ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.toLeft
import com.gartalia.nit.common.toRight
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteStudyPlanUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) :
    UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.deleteStudyPlan(params)
            // Reaching this line without an exception is the only success test; the data source's
            // return value is dropped.
            Unit.toRight()
        } catch (e: Exception) {
            Failure.ServerError.toLeft()
        }
    }

}
