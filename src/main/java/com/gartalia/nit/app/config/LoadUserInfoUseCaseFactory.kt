/*
 * Builds a LoadUserInfoUseCase for Koin by resolving three collaborators from the scope: local
 * storage, the user info repository and the remote user info source.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.storage.LocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUserInfoUseCaseFactory : Function2<Scope, ParametersHolder, LoadUserInfoUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadUserInfoUseCase {
        // The dependencies are fetched one at a time, so if any one is missing, Koin throws before
        // the use case is constructed.
        val storage = scope.get<LocalStorage>()
        val repository = scope.get<UserInfoRepository>()
        val source = scope.get<UsersInfoRemoteDataSource>()
        // Arguments follow the constructor's order (source, storage, repository), not the order in
        // which they were fetched.
        return LoadUserInfoUseCase(
            source,
            storage,
            repository,
        )
    }

}
