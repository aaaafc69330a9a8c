/*
 * Creates LoadSchoolInfoBySchoolIdUseCase with two dependencies, each resolved from the Koin scope
 * by the type of its constructor position, and leaves the injection parameters unused.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoBySchoolIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSchoolInfoBySchoolIdUseCaseFactory : Function2<Scope, ParametersHolder, LoadSchoolInfoBySchoolIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadSchoolInfoBySchoolIdUseCase {
        return LoadSchoolInfoBySchoolIdUseCase(scope.get(), scope.get())
    }
}
