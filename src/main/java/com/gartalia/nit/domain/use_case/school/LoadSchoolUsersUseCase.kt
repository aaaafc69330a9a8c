/*
 * Loads one page of school users filtered by user type and name, paging with skip and take from
 * the parameter object, and maps each item of the response's data list to UserModel.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.storage.LocalStorage

class LoadSchoolUsersUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val localStorage: LocalStorage
) : UseCase<List<UserModel>, LoadSchoolUsersUseCaseParam>() {
    override suspend fun run(params: LoadSchoolUsersUseCaseParam): Either<Failure, List<UserModel>> {
        return try {
        // Only a signed-in user may load the school's users
        localStorage.getUserId() ?: return Either.Left(Failure.InternalError)
        Either.Right(
            schoolInfoRemoteDataSource.loadSchoolUsers(
                params.userType,
                params.skip,
                params.take,
                params.name
            ).data.map { UserModel.fromResponse(it) }
        )
    } catch (ex: Exception) {
        // Any exception from the request or from mapping a user is printed and turned into
        // ServerError.
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
    }
}
