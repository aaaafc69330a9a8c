/*
 * Soft-deletes the user identified by the String params through the users remote data source and
 * returns Unit or a Failure.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler

class DeleteUserSoftUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            val response = usersInfoRemoteDataSource.deleteUserSoft(params)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // A non-successful response is passed to ValidationServerErrorHandler to derive
                // the Failure. Thrown exceptions take the catch branch and become ServerError.
                Either.Left(ValidationServerErrorHandler.handle(response))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
