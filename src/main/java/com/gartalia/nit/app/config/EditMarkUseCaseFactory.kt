/*
 * Constructs EditMarkUseCase each time Koin invokes it, taking its only collaborator from the
 * scope rather than from passed parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.EditMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditMarkUseCaseFactory : Function2<Scope, ParametersHolder, EditMarkUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditMarkUseCase {
        return EditMarkUseCase(scope.get())
    }
}
