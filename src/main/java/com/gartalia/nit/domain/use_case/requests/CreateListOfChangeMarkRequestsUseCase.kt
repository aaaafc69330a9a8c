/*
 * Sends a list of change-mark requests in one remote call and maps the outcome to Unit or a
 * Failure.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler
import com.gartalia.nit.framework.network.dto.request.ChangeMarkListRequest

class CreateListOfChangeMarkRequestsUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, ChangeMarkListRequest>() {

    override suspend fun run(params: ChangeMarkListRequest): Either<Failure, Unit> = try {
        val response = requestRemoteDataSource.createListOfChangeMarkRequests(params)

        // Only the response status decides the result, and its body is not read.
        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            // Non-successful responses are mapped through ValidationServerErrorHandler rather than
            // to a fixed ServerError.
            Either.Left(ValidationServerErrorHandler.handle(response))
        }
    } catch (e: Exception) {
        // Exceptions are printed and reported as Failure.ServerError.
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
