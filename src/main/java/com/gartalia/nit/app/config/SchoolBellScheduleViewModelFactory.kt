/*
 * Constructs a SchoolBellScheduleViewModel within a Koin scope, pulling its loading service and
 * academic-years use case through get(), whose type comes from each named argument.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.school_bell_schedule.SchoolBellScheduleViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val schoolBellScheduleViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> SchoolBellScheduleViewModel = {
    SchoolBellScheduleViewModel(
        viewLoadingService = get(),
        loadAcademicYearsUseCase = get()
    )
}
