/*
 * Sends a ChangeForgottenPasswordRequest to the auth remote data source's confirmPassword and
 * reports the outcome as an Either, with Unit on success.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest

class ConfirmAccountUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, ChangeForgottenPasswordRequest>() {

    override suspend fun run(params: ChangeForgottenPasswordRequest): Either<Failure, Unit> =
        try {
            authRemoteDataSource.confirmPassword(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            // Any exception, whatever its cause, becomes ServerError; the stack trace is only
            // printed.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
}
