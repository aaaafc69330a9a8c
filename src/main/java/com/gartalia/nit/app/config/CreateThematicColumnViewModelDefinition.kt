/*
 * Koin definition function that builds the view model for creating a thematic column. It resolves
 * six dependencies from the scope: use cases for the thematic mark date range, academic years,
 * custom columns, and creating and editing a column, plus the loading service.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_journal.create_thematic_column.CreateThematicColumnViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.school.CreateThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadDateRangeForThematicMarkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateThematicColumnViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Koin's get throws if a requested type has no definition, so all six types must be
        // declared in loaded modules before this view model is requested.
        return CreateThematicColumnViewModel(
            scope.get<LoadDateRangeForThematicMarkUseCase>(),
            scope.get<LoadAcademicYearsUseCase>(),
            scope.get<LoadCustomColumnsUseCase>(),
            scope.get<CreateThematicColumnUseCase>(),
            scope.get<EditThematicColumnUseCase>(),
            scope.get<ViewLoadingService>()
        )
    }
}
