/*
 * Asks the auth remote source to resend the verification mail for the given string, returning
 * Right(Unit) on success and Left(ServerError) on any exception.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class ResendConfirmationEmailUseCase constructor(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            authRemoteDataSource.resendVerificationMail(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
