/*
 * Fetches one journal day from the remote school data source for a string parameter, returning it
 * as Either.Right.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadJournalDayUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) : UseCase<JournalPageModel.JournalDay, String>() {

    override suspend fun run(params: String): Either<Failure, JournalPageModel.JournalDay> {
        return try {
            Either.Right(schoolInfoRemoteDataSource.loadJournalDay(params))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, whatever its cause, becomes the same ServerError after its stack
            // trace is printed, so callers cannot tell causes apart.
            Either.Left(Failure.ServerError)
        }
    }

}
