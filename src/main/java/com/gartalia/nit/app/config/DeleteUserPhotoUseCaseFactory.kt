/*
 * Assembles a DeleteUserPhotoUseCase from two scope dependencies, the UsersInfoRemoteDataSource
 * and the UserInfoRepository. The object is shaped as a Koin definition function.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.user.DeleteUserPhotoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteUserPhotoUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteUserPhotoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteUserPhotoUseCase {
        // The lookup order does not matter, since each get resolves independently by type.
        val userInfoRepository = scope.get<UserInfoRepository>()
        val usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>()
        // The constructor takes the remote data source first and the repository second, the
        // reverse of the lookup order above.
        return DeleteUserPhotoUseCase(usersInfoRemoteDataSource, userInfoRepository)
    }
}
