/*
 * Gives Koin a LoadClassesForSemesterUseCase whose single dependency is fetched from the current
 * scope; if that type has no definition there, resolution fails with a Koin exception.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassesForSemesterUseCaseFactory : Function2<Scope, ParametersHolder, LoadClassesForSemesterUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassesForSemesterUseCase {
        return LoadClassesForSemesterUseCase(scope.get())
    }
}
