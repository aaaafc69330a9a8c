/*
 * Constructs LoadSemesterInfoUseCase with one argument looked up in the Koin scope, yielding a new
 * instance per invocation and ignoring injection parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSemesterInfoUseCaseFactory : Function2<Scope, ParametersHolder, LoadSemesterInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadSemesterInfoUseCase {
        return LoadSemesterInfoUseCase(scope.get())
    }
}
