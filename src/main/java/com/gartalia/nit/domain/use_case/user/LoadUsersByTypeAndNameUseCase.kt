/*
 * Searches users remotely by type, name and class id and maps each response item to a UserModel;
 * any exception during the call or the mapping becomes Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadUsersByTypeAndNameUseCase constructor(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) :
    UseCase<ArrayList<UserModel>, LoadUsersByTypeAndNameUseCaseParams>() {
    override suspend fun run(params: LoadUsersByTypeAndNameUseCaseParams): Either<Failure, ArrayList<UserModel>> {
        try {
            val response = usersInfoRemoteDataSource.loadStudentsByTypeAndName(
                params.userType,
                params.userName,
                params.classId
            )
            val list = ArrayList<UserModel>()
            // Keeps the response order; empty response data still yields Right with an empty list.
            response.data.forEach {
                list.add(UserModel.fromResponse(it))
            }
            return Either.Right(list)
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }
    }
}
