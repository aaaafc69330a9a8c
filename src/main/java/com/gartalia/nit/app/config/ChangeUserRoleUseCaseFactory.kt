/*
 * Supplies Koin with a function that builds a ChangeUserRoleUseCase from the users data source,
 * permissions controller and local storage resolved from a scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.user.ChangeUserRoleUseCase
import com.gartalia.nit.framework.storage.LocalStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChangeUserRoleUseCaseFactory : (Scope, ParametersHolder) -> ChangeUserRoleUseCase {
    /**
     * Injection parameters go unused, and the three resolved values are passed in constructor
     * order.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ChangeUserRoleUseCase(scope.get<UsersInfoRemoteDataSource>(), scope.get<PermissionsController>(), scope.get<LocalStorage>())
}
