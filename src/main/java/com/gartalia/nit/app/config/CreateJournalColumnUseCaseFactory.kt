/*
 * Koin definition function that returns a new CreateJournalColumnUseCase on each invoke, pulling
 * its one dependency from the scope; Koin throws if that dependency has no definition.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateJournalColumnUseCaseFactory : Function2<Scope, ParametersHolder, CreateJournalColumnUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateJournalColumnUseCase {
        return CreateJournalColumnUseCase(scope.get())
    }
}
