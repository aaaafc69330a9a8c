/*
 * Deletes one record from a discourse journal remotely, taking both ids from
 * DeleteDiscourseJournalRecordUseCaseParams, and returns Right(Unit) on success or
 * Left(ServerError) when the call throws.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteDiscourseJournalRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Unit, DeleteDiscourseJournalRecordUseCaseParams>() {

    override suspend fun run(params: DeleteDiscourseJournalRecordUseCaseParams): Either<Failure, Unit> {
        return try {
            // The journal id goes first and the record id second; swapping them would address a
            // different record.
            schoolInfoRemoteDataSource.deleteDiscourseJournalRecord(params.journalId,
                params.recordId
            )
            Either.Right(Unit)
        }catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
