/*
 * Deletes a whole discourse journal by its id, and checks the returned HTTP status as well as
 * catching exceptions.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteDiscourseJournalUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            val response = schoolInfoRemoteDataSource.deleteDiscourseJournal(params)
            return when {
                // Any status above 299 fails: 404 or 500 gives Left(ServerError), while 200 or 204
                // gives Right(Unit). A thrown exception goes to the catch instead.
                response.code() > 299 -> Either.Left(Failure.ServerError)
                else -> Either.Right(Unit)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
