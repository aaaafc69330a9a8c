/*
 * Rejects a request through the remote data source and turns the HTTP outcome into an Either. A
 * 2xx response gives Right(Unit), any other status is mapped by ValidationServerErrorHandler, and
 * a thrown exception becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import retrofit2.Response

class RejectRequestUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, Pair<String, RejectRequestDetails>>() {

    /**
     * params.first is passed as the first argument and params.second as the reject details, in
     * that order.
     */
    override suspend fun run(params: Pair<String, RejectRequestDetails>): Either<Failure, Unit> {
        return try {
            val response: Response<Unit> = requestRemoteDataSource.rejectRequest(params.first, params.second)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                Either.Left(ValidationServerErrorHandler.handle(response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
