/*
 * Koin definition function that builds the request details view model. It resolves the loading
 * service and use cases that load a single request, accept or reject it, and download a file.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.requests.common.RequestDetailsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.requests.AcceptRequestUseCase
import com.gartalia.nit.domain.use_case.requests.LoadRequestUseCase
import com.gartalia.nit.domain.use_case.requests.RejectRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestDetailsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The arguments follow constructor order and are all resolved from the scope; the passed
        // parameters are ignored.
        return RequestDetailsViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadRequestUseCase>(),
            scope.get<AcceptRequestUseCase>(),
            scope.get<RejectRequestUseCase>(),
            scope.get<DownloadFileUseCase>()
        )
    }
}
