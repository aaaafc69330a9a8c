/*
 * Produces a TeacherLessonsViewModel for Koin, resolving from the scope a loading service and use
 * cases for academic years, teachers, teacher schedules and school settings.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons.TeacherLessonsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TeacherLessonsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // All five values come from the scope; injection parameters are not consulted.
        return TeacherLessonsViewModel(
            viewLoadingService = scope.get(),
            loadAcademicYearUseCase = scope.get(),
            loadTeachersUseCase = scope.get(),
            loadScheduleForTeachersUseCase = scope.get(),
            loadSchoolSettingsUseCase = scope.get(),
        )
    }
}
