/*
 * Asks the auth remote source to send a password-change request for the string passed as params,
 * and wraps the outcome in an Either.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class SendMailForChangePasswordUseCase(private val authRemoteDataSource: AuthRemoteDataSource) :
    UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            authRemoteDataSource.sendRequestForChangePassword(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            // Every exception, whatever its cause, becomes the same ServerError, so callers cannot
            // tell failures apart.
            Either.Left(Failure.ServerError)
        }
    }
}
