/*
 * Loads the list of requests that match a filter and returns the data field of the remote
 * response.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.RequestResponse

/**
 * a use case to load requests from the remote
 */
class LoadRequestsUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource,
): UseCase<ArrayList<RequestResponse>, LoadRequestsFilter>() {

    override suspend fun run(params: LoadRequestsFilter): Either<Failure, ArrayList<RequestResponse>> = try {
        // The filter is forwarded unchanged, and only the response's data list is kept.
        val requests = requestRemoteDataSource.getRequests(
            params
        ).data

        Either.Right(requests)
    } catch (e: Exception) {
        // Any exception, including one from the remote call, becomes Failure.ServerError after its
        // stack trace is printed.
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
