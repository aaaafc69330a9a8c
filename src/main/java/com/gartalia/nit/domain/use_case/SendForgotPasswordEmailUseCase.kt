/*
 * Asks the auth remote data source to send a forgot-password email for the given request and
 * returns Unit when the call completes without throwing.
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest

class SendForgotPasswordEmailUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, ForgotPasswordRequest>() {
    override suspend fun run(params: ForgotPasswordRequest): Either<Failure, Unit> {
        return try {
            authRemoteDataSource.sendForgotPasswordEmail(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            // Every exception is printed and returned as ServerError, so callers cannot tell one
            // cause from another.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
