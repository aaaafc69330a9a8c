/*
 * Builds MainDataViewModel from the loading service, the kit banner info use case and the
 * permissions controller, all looked up in the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.MainDataViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds MainDataViewModel from three scope bindings.
 */
class MainDataViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The order matches the constructor's three positional parameters. Any binding absent from the
     * scope makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MainDataViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadKitBannerInfoUseCase>(),
            scope.get<PermissionsController>()
        )
}
