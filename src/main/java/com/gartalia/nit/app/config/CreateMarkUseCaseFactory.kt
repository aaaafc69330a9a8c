/*
 * Creates CreateMarkUseCase for Koin; scope.get() infers the wanted type from the constructor
 * parameter, and the ParametersHolder goes unused.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.CreateMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateMarkUseCaseFactory : Function2<Scope, ParametersHolder, CreateMarkUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateMarkUseCase {
        return CreateMarkUseCase(scope.get())
    }
}
