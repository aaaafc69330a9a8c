/*
 * Builds the school-selection view model by resolving the loading service and the school-list use
 * case from a Koin scope and passing them by position.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_school.SelectSchoolViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadSchoolsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectSchoolViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Each invocation yields a new instance.
        return SelectSchoolViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadSchoolsUseCase>(),
        )
    }
}
