/*
 * Asks the remote source to grant parents access for the listed user ids within one class id, and
 * turns a successful response into Right(Unit).
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class GiveAccessToParentsUseCase(private val cardRecordRemoteDataSource: CardRecordRemoteDataSource): UseCase<Unit, GiveAccessToParentsUseCaseParams>(){
    override suspend fun run(params: GiveAccessToParentsUseCaseParams): Either<Failure, Unit> {
        return try {
            val response = cardRecordRemoteDataSource.giveAccessToParents(params.userIds, params.classID)

            // An unsuccessful response and any exception, whose stack trace is printed, both
            // become Failure.ServerError.
            return if (response.isSuccessful)
                Either.Right(Unit)
            else
                Either.Left(Failure.ServerError)

        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
