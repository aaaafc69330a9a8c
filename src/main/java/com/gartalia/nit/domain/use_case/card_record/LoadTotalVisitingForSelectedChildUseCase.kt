/*
 * Gets total-visiting entries for the selected child through getSelectedChildTotalVisiting,
 * passing the String parameter straight through and wrapping the outcome in an Either.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse

class LoadTotalVisitingForSelectedChildUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<GeneralListResponse<TotalVisitingResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, GeneralListResponse<TotalVisitingResponse>> {
        // The data-source call runs inside try, so a thrown exception becomes
        // Either.Left(Failure.ServerError) instead of escaping run.
        return try {
            Either.Right(cardRecordRemoteDataSource.getSelectedChildTotalVisiting(params))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
