/*
 * Decides whether parents have card-record access they have not yet acknowledged, and returns that
 * Boolean as Right. If both strings of the pair are non-empty, it judges one record from
 * getParentsAccess. If either string is empty, it scans the access data for all children.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class CheckIfThereIsNewAvailableAccessToCardRecordUseCase(private val cardRecordRemoteDataSource: CardRecordRemoteDataSource): UseCase<Boolean, Pair<String, String>>(){
    override suspend fun run(params: Pair<String, String>): Either<Failure, Boolean> {
        return try {
            if(params.first.isNotEmpty() && params.second.isNotEmpty()){
                val response = cardRecordRemoteDataSource.getParentsAccess(params.first, params.second)

                return if (response.data.isNotEmpty()) {
                    // Only the first record counts, and an empty list gives false rather than a
                    // failure.
                    val parentAccessData = response.data.first()

                    Either.Right(parentAccessData.parentsHaveAccess && !parentAccessData.parentsAreAquinted)

                } else
                    Either.Right(false)

            } else {
                // Without both ids, check all children for access that parents have not acknowledged yet
                val response = cardRecordRemoteDataSource.getAccessDataForAllChildren()

                var isNewAccess = false

                // The result is true if any record qualifies and false for an empty list.
                for (data in response.data){
                    if(data.parentsHaveAccess && !data.parentsAreAquinted)
                        isNewAccess = true
                }

                return Either.Right(isNewAccess)
            }
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }

    }
}
