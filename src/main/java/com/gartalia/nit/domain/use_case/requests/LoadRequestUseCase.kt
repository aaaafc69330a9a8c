/*
 * Loads one request's details by its string id from the remote data source and returns them as
 * Either.Right.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse

class LoadRequestUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<RequestDetailsResponse, String>() {

    override suspend fun run(params: String): Either<Failure, RequestDetailsResponse> = try {
        val requests = requestRemoteDataSource.getRequest(params)

        Either.Right(requests)
    } catch (e: Exception) {
        // No response status is checked here, so only a thrown exception leads to
        // Failure.ServerError.
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
