/*
 * Deletes one discourse-journal mark remotely, identified by the string passed as params, and
 * wraps the outcome in Either.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteDiscourseJournalMarkUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.deleteDiscourseJournalMark(params)
            Either.Right(Unit)
        }catch (e: Exception) {
            // Any exception, whatever its cause, maps to the same ServerError; the trace is only
            // printed.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
