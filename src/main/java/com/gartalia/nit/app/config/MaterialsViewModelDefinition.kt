/*
 * Koin definition function that builds the diary materials view model from the loading service and
 * the file download use case, both taken from the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.diary.materials.MaterialsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaterialsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // No value is read from parameters; both arguments come from the scope.
        return MaterialsViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<DownloadFileUseCase>()
        )
    }
}
