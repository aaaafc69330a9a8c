/*
 * Builds CreateColumnViewModel by resolving the column-creation and day-editing use cases and the
 * loading service from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_journal.colums.CreateColumnViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import com.gartalia.nit.domain.use_case.school.EditJournalDayUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateColumnViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Unlike most sibling factories, the loading service is passed last, matching this
     * constructor's positional order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        CreateColumnViewModel(
            scope.get<CreateJournalColumnUseCase>(),
            scope.get<EditJournalDayUseCase>(),
            scope.get<ViewLoadingService>(),
        )
}
