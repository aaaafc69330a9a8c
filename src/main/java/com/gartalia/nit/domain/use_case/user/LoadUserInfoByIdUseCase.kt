/*
 * Loads one user's data by the given id string and converts the response to a UserModel. Any
 * exception, from the fetch or from the conversion, is printed, its message logged at debug level,
 * and returned as ServerError.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import timber.log.Timber

class LoadUserInfoByIdUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<UserModel, String>() {

    override suspend fun run(params: String): Either<Failure, UserModel> {
        try {
            val response = usersInfoRemoteDataSource.loadUserData(params)
            val user = UserModel.fromResponse(response)
            return Either.Right(user)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e.message)
            return Either.Left(Failure.ServerError)
        }
    }
}
