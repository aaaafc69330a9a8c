/*
 * Supplies Koin with a DeleteJournalDayUseCase built from one dependency resolved in the given
 * scope; nothing from the injection parameters reaches the constructor.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.school.DeleteJournalDayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteJournalDayUseCaseFactory : Function2<Scope, ParametersHolder, DeleteJournalDayUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteJournalDayUseCase {
        return DeleteJournalDayUseCase(scope.get())
    }
}
