/*
 * Builds AddEditMarkViewModel for Koin: invoke fetches the loading service and the create, edit
 * and delete mark use cases from the given scope and passes them to the constructor in its
 * positional order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_journal.marks.add_mark.AddEditMarkViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.CreateMarkUseCase
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase
import com.gartalia.nit.domain.use_case.school.EditMarkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddEditMarkViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * If the scope has no definition for one of these types, scope.get throws and no view model is
     * returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        AddEditMarkViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<CreateMarkUseCase>(),
            scope.get<EditMarkUseCase>(),
            scope.get<DeleteMarkUseCase>()
        )
}
