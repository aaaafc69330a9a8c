/*
 * Gets total-visiting entries for a student through getStudentTotalVisiting; it shares its result
 * type with the selected-child and statistics use cases but calls a different data-source method.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse

class LoadTotalVisitingForStudentUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<GeneralListResponse<TotalVisitingResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, GeneralListResponse<TotalVisitingResponse>> {
        return try {
            Either.Right(cardRecordRemoteDataSource.getStudentTotalVisiting(params))
        } catch (e: Exception) {
            // A failed request of any kind yields the same ServerError value, and the caught
            // exception is discarded.
            Either.Left(Failure.ServerError)
        }
    }

}
