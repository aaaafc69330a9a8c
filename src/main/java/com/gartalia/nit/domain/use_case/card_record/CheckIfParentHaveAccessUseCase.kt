/*
 * Fetches parents' access records by passing both strings of the pair, in order, to
 * getParentsAccess, and returns the response's data list unchanged as Right.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

class CheckIfParentHaveAccessUseCase(private val cardRecordRemoteDataSource: CardRecordRemoteDataSource): UseCase<ArrayList<ParentsAcquaintedResponse>, Pair<String, String>>(){
    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<ParentsAcquaintedResponse>> {
        return try {
            val response = cardRecordRemoteDataSource.getParentsAccess(params.first, params.second)

            Either.Right(response.data)

        } catch (e: Exception) {
            // Any exception from the fetch or from reading its data becomes Failure.ServerError,
            // and its cause is discarded without being printed.
            Either.Left(Failure.ServerError)
        }
    }
}
