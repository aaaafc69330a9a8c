/*
 * Builds the subject-selector view model from the worker-creation package, resolving the loading
 * service and the subject loader from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view.SubjectSelectorViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubjectSelectorViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // If either type is unbound in the scope, Koin throws and no view model is returned.
        return SubjectSelectorViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadSubjectsUseCase>(),
        )
    }
}
