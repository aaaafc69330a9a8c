/*
 * Supplies a ChildrenScheduleViewModel to Koin, resolving its five dependencies from the scope
 * Koin passes in.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.children_schedule.ChildrenScheduleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChildrenScheduleViewModelDefinition
    : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Each scope.get() infers its type from the constructor parameter it fills, and fails if
        // Koin has no such definition.
        return ChildrenScheduleViewModel(
            viewLoadingService = scope.get(),
            loadClassesUseCase = scope.get(),
            loadAcademicYearsUseCase = scope.get(),
            loadScheduleForClassUseCase = scope.get(),
            loadGeneralAcademicYearInfoUseCase = scope.get(),
        )
    }
}
