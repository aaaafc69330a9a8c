/*
 * Resolves the one dependency of LoadFullSchoolInfoUseCase from the Koin scope and returns a new
 * instance, ignoring any parameters passed at injection time.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadFullSchoolInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadFullSchoolInfoUseCaseFactory : Function2<Scope, ParametersHolder, LoadFullSchoolInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadFullSchoolInfoUseCase {
        return LoadFullSchoolInfoUseCase(scope.get())
    }
}
