/*
 * Builds LoadPermissionsUseCase from three scope lookups; each scope.get() takes its type from the
 * matching constructor parameter, so the calls need no explicit types.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadPermissionsUseCaseFactory : Function2<Scope, ParametersHolder, LoadPermissionsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadPermissionsUseCase {
        return LoadPermissionsUseCase(scope.get(), scope.get(), scope.get())
    }
}
