/*
 * Koin factory for LoadClassDataUseCase that does one scope lookup, typed by the constructor
 * parameter, and returns a fresh instance without reading injection parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadClassDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassDataUseCaseFactory : Function2<Scope, ParametersHolder, LoadClassDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassDataUseCase {
        return LoadClassDataUseCase(scope.get())
    }
}
