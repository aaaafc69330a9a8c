/*
 * Updates an existing discourse-journal record remotely. It rebuilds params.data into a
 * CreateDiscourseJournalRecordRequest body and sends it with the journal and record ids, returning
 * Right(Unit) on success or Left(ServerError) on any exception.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseJournalRecordRequest

class EditDiscourseJournalRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, EditDiscourseJournalRecordUseCaseParams>() {

    override suspend fun run(params: EditDiscourseJournalRecordUseCaseParams): Either<Failure, Unit> {
        return try {
            // params.data.id is used both to address the record and inside the request body, so
            // the target and the body always name the same record.
            schoolInfoRemoteDataSource.editDiscourseJournalRecord(
                params.journalId,
                params.data.id,
                CreateDiscourseJournalRecordRequest(
                    params.data.id,
                    params.data.comment,
                    params.data.content,
                    params.data.date
                )
            )
            Either.Right(Unit)
        }catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
