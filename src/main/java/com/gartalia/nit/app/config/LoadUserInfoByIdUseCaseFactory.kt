/*
 * Factory handed to Koin that builds LoadUserInfoByIdUseCase from a single scope-resolved
 * dependency, typed by the constructor, without using the passed parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.user.LoadUserInfoByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUserInfoByIdUseCaseFactory : Function2<Scope, ParametersHolder, LoadUserInfoByIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUserInfoByIdUseCase {
        return LoadUserInfoByIdUseCase(scope.get())
    }
}
