/*
 * Fetches a card record from the remote data source for the String passed in and returns it
 * wrapped in an Either instead of throwing.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.CardRecordResponse

class LoadCardRecordForSelectedChildUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<CardRecordResponse, String>() {

    override suspend fun run(params: String): Either<Failure, CardRecordResponse> {
        return try {
            Either.Right(cardRecordRemoteDataSource.getCardRecordForSelectedChild(params))
        } catch (e: Exception) {
            // Any exception, whatever its cause, becomes the same ServerError, so callers cannot
            // tell kinds of failure apart.
            Either.Left(Failure.ServerError)
        }
    }

}
