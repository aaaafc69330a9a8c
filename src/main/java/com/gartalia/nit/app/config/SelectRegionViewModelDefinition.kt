/*
 * Builds the region-selection view model, resolving the loading service and the available-regions
 * use case from the given Koin scope on each call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_region.SelectRegionViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadAvailableRegionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectRegionViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Both lookups are by type, so the argument order must mirror the constructor.
        return SelectRegionViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadAvailableRegionsUseCase>()
        )
    }
}
