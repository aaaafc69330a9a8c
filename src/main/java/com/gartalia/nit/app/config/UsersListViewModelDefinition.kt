/*
 * Koin definition function that builds the users list requests view model from the loading service
 * and the requests-loading use case, resolved from the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.requests.users.main.UsersListViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UsersListViewModelDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Same two dependencies, in the same order, as the journal editing view model; the
        // parameters go unused.
        return UsersListViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadRequestsUseCase>()
        )
    }
}
