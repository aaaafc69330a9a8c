/*
 * Asks the auth remote source to reset a forgotten password with the given request, returning
 * Right(Unit) when the call completes without throwing.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest

class ChangeForgottenPasswordUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, ChangeForgottenPasswordRequest>() {

    override suspend fun run(params: ChangeForgottenPasswordRequest): Either<Failure, Unit> {
        return try {
            authRemoteDataSource.resetPassword(params)

            Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Every exception type maps to the same ServerError, so callers cannot tell a rejected
            // request from a network failure except through the printed stack trace.
            Either.Left(Failure.ServerError)
        }
    }
}
