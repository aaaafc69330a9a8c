/*
 * Loads journal changes for a class and schedule from the remote source, passing skip and filter
 * through unchanged. The response data comes back in Either.Right, and any exception becomes
 * Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.journal_changes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.journal_changes.JournalChangesRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest

class LoadJournalChangesUseCase(
    private val journalChangesRemoteDataSource: JournalChangesRemoteDataSource
) : UseCase<ArrayList<ChangeJournalRequest>, LoadJournalChangesUseCaseParams>() {

    override suspend fun run(params: LoadJournalChangesUseCaseParams): Either<Failure, ArrayList<ChangeJournalRequest>> {
        return try {
            val response = journalChangesRemoteDataSource.loadJournalChanges(params.classId, params.scheduleId, params.skip, params.filter)
            // The response data is copied into a new ArrayList to match the declared result type.
            Either.Right(ArrayList(response.data))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
