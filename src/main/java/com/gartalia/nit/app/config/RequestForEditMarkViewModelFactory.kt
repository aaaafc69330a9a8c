/*
 * Builds RequestForEditMarkViewModel from the loading service and the use case that creates an
 * edit-mark request, both taken from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark.RequestForEditMarkViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.CreateEditMarkRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequestForEditMarkViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * This factory needs only two bindings. If either is missing from the scope, scope.get throws
     * and the view model is not built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        RequestForEditMarkViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<CreateEditMarkRequestUseCase>()
        )
}
