/*
 * Fetches the records of one discourse journal from the remote data source, starting from the
 * given skip value, and maps each response item to a domain record model. Any exception during the
 * load or the mapping becomes a ServerError failure instead of being thrown.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadDiscourseJournalRecordsUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository
) : UseCase<List<DiscourseJournalRecordModel>, LoadDiscourseJournalRecordsUseCaseParams>() {

    override suspend fun run(params: LoadDiscourseJournalRecordsUseCaseParams): Either<Failure, List<DiscourseJournalRecordModel>> {
        return try {
            val response = schoolInfoRemoteDataSource.loadDiscourseJournalRecords(
                params.journalId,
                params.skip
            )

            // Mapping keeps the response order, and an empty response gives an empty list.
            val result = response.map { DiscourseJournalRecordModel.fromResponse(it) }

            Either.Right(result)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
