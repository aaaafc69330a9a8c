/*
 * Approves the request named by the string id and reports only success or failure, with no
 * response body.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler

class AcceptRequestUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> = try {
        val response = requestRemoteDataSource.approveRequest(params)

        if (response.isSuccessful) {
            Either.Right(Unit)
        } else {
            // A non-successful response is turned into a Failure by ValidationServerErrorHandler,
            // while a thrown exception becomes Failure.ServerError below.
            Either.Left(ValidationServerErrorHandler.handle(response))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
