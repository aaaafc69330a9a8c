/*
 * Builds LoadClassesUseCase by resolving its one constructor argument from the Koin scope and
 * returns a new instance per call, ignoring parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassesUseCaseFactory : Function2<Scope, ParametersHolder, LoadClassesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassesUseCase {
        return LoadClassesUseCase(scope.get())
    }
}
