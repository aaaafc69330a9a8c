/*
 * Koin definition function that builds the journal editing requests view model from the loading
 * service and the requests-loading use case, both resolved in the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.requests.journal_editing.main.JournalEditingViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JournalEditingViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The parameters argument is unused, so callers cannot pass runtime values into this view
        // model.
        return JournalEditingViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadRequestsUseCase>()
        )
    }
}
