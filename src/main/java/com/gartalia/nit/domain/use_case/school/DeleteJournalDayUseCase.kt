/*
 * Deletes a journal day by passing the string parameter straight to deleteJournalDay on the remote
 * school data source, reporting Unit on success or ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.toLeft
import com.gartalia.nit.common.toRight
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteJournalDayUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) :
    UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.deleteJournalDay(params)
            // Whatever deleteJournalDay returns is ignored; finishing the call without throwing is
            // the only sign of success.
            Unit.toRight()
        } catch (e: Exception) {
            Failure.ServerError.toLeft()
        }
    }

}
