/*
 * Fetches the students of the class named by the string parameter, maps each response entry to a
 * UserModel in response order and returns them in a new ArrayList. Any exception from the fetch or
 * the mapping becomes ServerError, with nothing logged.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadStudentsByClassIdUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<ArrayList<UserModel>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        try {
            val response = usersInfoRemoteDataSource.loadStudentsByClassId(params)
            val responseList = response.data.map {
                UserModel.fromResponse(it)
            }
            // An empty data list still gives Right with an empty ArrayList, not a failure.
            return Either.Right(ArrayList(responseList))
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }
    }
}
