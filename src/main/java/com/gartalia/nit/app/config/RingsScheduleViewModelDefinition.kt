/*
 * Builds the rings-schedule view model by resolving six collaborators from a Koin scope on every
 * invocation: the loading service, school settings, academic-year data, permissions and school
 * info.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.school.rings_schedule.RingsScheduleViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RingsScheduleViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The two academic-year use cases are distinct types, so each get picks its own binding.
        // Arguments resolve in the listed order and stop at the first missing definition.
        return RingsScheduleViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadSchoolSettingsUseCase>(),
            scope.get<LoadGeneralAcademicYearInfoUseCase>(),
            scope.get<LoadAcademicYearsUseCase>(),
            scope.get<PermissionsController>(),
            scope.get<LoadSchoolInfoUseCase>()
        )
    }
}
