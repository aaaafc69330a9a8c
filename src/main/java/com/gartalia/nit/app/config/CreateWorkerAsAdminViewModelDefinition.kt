/*
 * Builds the admin worker-creation view model, fetching the loading service, the creation use case
 * and the subject loader from the Koin scope each time it is invoked.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.school_users.create_worker_as_admin.CreateWorkerAsAdminViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.CreateWorkerAsAdminUseCase
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateWorkerAsAdminViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Each lookup is by type, so swapping two arguments of different types fails to compile
        // instead of miswiring.
        return CreateWorkerAsAdminViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<CreateWorkerAsAdminUseCase>(),
            scope.get<LoadSubjectsUseCase>(),
        )
    }
}
