/*
 * Loads the card record for the string parameter from the remote source and returns the response
 * as Right without inspecting it.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.CardRecordResponse

class LoadCardRecordForParticularUseCase(private val cardRecordRemoteDataSource: CardRecordRemoteDataSource):
    UseCase<CardRecordResponse, String>(){
    override suspend fun run(params: String): Either<Failure, CardRecordResponse> {
        return try {
            val cardRecordResponse = cardRecordRemoteDataSource.getStudentCardRecord(params)
            Either.Right(cardRecordResponse)

        } catch (e: Exception) {
            // Any exception from the load becomes Failure.ServerError, and unlike the accept and
            // give-access use cases, its stack trace is not printed.
            Either.Left(Failure.ServerError)
        }
    }
}
