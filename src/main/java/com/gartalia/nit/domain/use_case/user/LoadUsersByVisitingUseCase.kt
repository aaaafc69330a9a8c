/*
 * Fetches short records of visiting students for one class and semester and returns the response
 * data list as Right.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo

class LoadUsersByVisitingUseCase constructor(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<ArrayList<SmallUserInfo>, LoadUsersByVisitingUseCaseParams>() {
    override suspend fun run(params: LoadUsersByVisitingUseCaseParams): Either<Failure, ArrayList<SmallUserInfo>> {
        return try {
            val response =
                usersInfoRemoteDataSource.loadVisitingStudentByClassAndSemester(
                    params.classId,
                    params.semesterId
                )
            // No mapping step here, so callers receive the network SmallUserInfo objects
            // themselves.
            Either.Right(response.data)
        } catch (e: Exception) {
            // Any exception, from the network or elsewhere, is printed and reported as
            // ServerError.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
