/*
 * Asks the remote card-record source to accept a score card for the string parameter and reports
 * only success or failure as an Either.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class AcceptCardRecordForSelectedChildUseCase(private val cardRecordRemoteDataSource: CardRecordRemoteDataSource):
    UseCase<Unit, String>(){
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            val response = cardRecordRemoteDataSource.acceptScoreCardForSelectedChild(params)

            // A non-successful response and a thrown exception both end as Failure.ServerError, so
            // callers cannot tell them apart.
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
