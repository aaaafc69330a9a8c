/*
 * Asks the auth remote source to change a user's email and hands the raw retrofit Response back
 * inside Right, while any thrown exception becomes Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

import retrofit2.Response

class ChangeUserEmailUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Response<Unit>, ChangeUserEmailUseCaseParams>() {

    override suspend fun run(params: ChangeUserEmailUseCaseParams): Either<Failure, Response<Unit>> {
        return try {
            // Only user.id is read from the UserModel, as the target of the change.
            val changeResponse = authRemoteDataSource
                .changeUserEmail(
                    params.newEmail,
                    targetUserId = params.user.id
                )
            // No status check happens here, so an error response that is returned rather than
            // thrown still reaches the caller as Right.
            Either.Right(changeResponse)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
