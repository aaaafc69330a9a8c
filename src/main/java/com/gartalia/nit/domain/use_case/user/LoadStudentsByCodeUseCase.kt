/*
 * Fetches students by the given code through loadStudentsById, converts each entry in response
 * order to a UserModel and returns them as a new ArrayList. Any exception is printed and turned
 * into ServerError.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadStudentsByCodeUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<ArrayList<UserModel>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        try {
            val response = usersInfoRemoteDataSource.loadStudentsById(params)
            val responseList = response.data.map {
                UserModel.fromResponse(it)
            }
            // An empty response yields Right with an empty list, so callers must check the size
            // themselves.
            return Either.Right(ArrayList(responseList))
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}
