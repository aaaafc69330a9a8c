/*
 * Loads class-wide total-visiting statistics by unpacking a parameter object into a class id and
 * two semester ids and passing them to the data source's totalVisiting call.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse

class LoadTotalVisitingStatisticsUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<GeneralListResponse<TotalVisitingResponse>, LoadTotalVisitingStatisticsUseCaseParams>() {

    override suspend fun run(params: LoadTotalVisitingStatisticsUseCaseParams): Either<Failure, GeneralListResponse<TotalVisitingResponse>> {
        return try {
            // Arguments go in the order class id, first-semester id, second-semester id, each read
            // straight from params with no check.
            Either.Right(cardRecordRemoteDataSource.totalVisiting(params.classId, params.semestersInfo.firstSemester.id, params.semestersInfo.secondSemester.id))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
