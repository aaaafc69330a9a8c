/*
 * Asks the remote auth source to verify an email and maps the outcome to an Either. Any exception
 * is printed and becomes ServerError; otherwise the result is Right(Unit).
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.VerifyEmailRequest

class VerifyEmailUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, VerifyEmailRequest>() {

    override suspend fun run(params: VerifyEmailRequest): Either<Failure, Unit> {

        try {
            // Only a thrown exception counts as failure, since the call's return value is never
            // inspected.
            authRemoteDataSource.verifyEmail(params)
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }

        return Either.Right(Unit)
    }
}
