/*
 * Koin definition returning a new LoadSchoolInfoForChildUseCase whose three constructor arguments
 * are all resolved from the scope; a missing definition for any of them makes Koin throw.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoForChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSchoolInfoForChildUseCaseFactory : Function2<Scope, ParametersHolder, LoadSchoolInfoForChildUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadSchoolInfoForChildUseCase {
        return LoadSchoolInfoForChildUseCase(scope.get(), scope.get(), scope.get())
    }
}
