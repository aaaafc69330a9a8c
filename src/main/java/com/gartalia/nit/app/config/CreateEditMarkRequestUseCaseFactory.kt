/*
 * Builds a CreateEditMarkRequestUseCase for Koin, resolving its single constructor dependency from
 * the calling scope with the type inferred from that parameter, and ignores caller parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.CreateEditMarkRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateEditMarkRequestUseCaseFactory : Function2<Scope, ParametersHolder, CreateEditMarkRequestUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateEditMarkRequestUseCase {
        return CreateEditMarkRequestUseCase(scope.get())
    }
}
