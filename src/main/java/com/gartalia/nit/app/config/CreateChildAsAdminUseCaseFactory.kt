/*
 * Produces a CreateChildAsAdminUseCase by resolving UsersInfoRemoteDataSource from the given Koin
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.CreateChildAsAdminUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The factory is an object and holds no state of its own; everything it needs arrives through the
 * scope argument.
 */
internal object CreateChildAsAdminUseCaseFactory : (Scope, ParametersHolder) -> CreateChildAsAdminUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateChildAsAdminUseCase {
        return CreateChildAsAdminUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>()
        )
    }
}
