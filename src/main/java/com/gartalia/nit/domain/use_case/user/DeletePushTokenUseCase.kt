/*
 * Removes the push token through the users remote data source, turning a completed call into
 * Right(Unit) and any thrown exception into Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeletePushTokenUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, Unit> {
        return try {
            // The call takes no arguments, so the Unit params go unused.
            usersInfoRemoteDataSource.removeToken()
            Either.Right(Unit)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
