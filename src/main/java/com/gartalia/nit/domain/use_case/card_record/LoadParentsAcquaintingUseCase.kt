/*
 * Requests the parents-acquainting list from the remote data source for the given String and
 * reports the result as an Either rather than an exception.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

class LoadParentsAcquaintingUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<GeneralListResponse<ParentsAcquaintedResponse>, String>() {

    /**
     * Either.Right carries the list response, and Either.Left carries only Failure.ServerError,
     * since no other failure is produced here.
     */
    override suspend fun run(params: String): Either<Failure, GeneralListResponse<ParentsAcquaintedResponse>> {
        return try {
            Either.Right(cardRecordRemoteDataSource.getParentsAcquainting(params))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
