/*
 * Sends a new record for an existing discourse journal to the remote data source, built from the
 * comment, content and date in the caller's model. It reports success as Unit; any exception is
 * printed and mapped to a ServerError failure.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseJournalRecordRequest

class CreateDiscourseJournalRecordUseCase(
  private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
): UseCase<Unit, CreateDiscourseJournalRecordUseCaseParams>() {

    override suspend fun run(params: CreateDiscourseJournalRecordUseCaseParams): Either<Failure, Unit> {
        try {
            val journalId = params.journalId
            val data = params.data

            schoolInfoRemoteDataSource.createDiscourseJournalRecord(
                journalId,
                CreateDiscourseJournalRecordRequest(
                    null,
                    data.comment,
                    data.content,
                    data.date,
                )
            )

            // Nothing from the server call is returned, so the caller learns only that no
            // exception was thrown.
            return Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}
