/*
 * Sends a create-child request through the request remote data source and reports only success or
 * failure, dropping whatever the call returns.
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateChildRequest

class CreateChildUseCase (
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, CreateChildRequest>() {
    override suspend fun run(params: CreateChildRequest): Either<Failure, Unit> {
        return try {
            requestRemoteDataSource.createChild(params)

            Either.Right(Unit)

        } catch (e: Exception) {
            // Every exception, whatever its cause, is reported as ServerError, so callers cannot
            // tell failures apart.
            Either.Left(Failure.ServerError)
        }
    }
}
