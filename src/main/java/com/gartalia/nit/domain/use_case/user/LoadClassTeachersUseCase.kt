/*
 * Fetches class teachers remotely and maps each response item through UserModel.fromResponse,
 * returning them in an ArrayList, or ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassTeachersUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<ArrayList<UserModel>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<UserModel>> {
        return try {
            usersInfoRemoteDataSource.loadClassTeachers().data
                .map { UserModel.fromResponse(it) }
                .let { Either.Right(ArrayList(it)) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
