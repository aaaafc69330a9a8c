/*
 * Produces LoadSchoolSettingsUseCase for Koin by resolving its only dependency from the scope; the
 * ParametersHolder is accepted to fit Function2 but is not read.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSchoolSettingsUseCaseFactory : Function2<Scope, ParametersHolder, LoadSchoolSettingsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadSchoolSettingsUseCase {
        return LoadSchoolSettingsUseCase(scope.get())
    }
}
