/*
 * Lets Koin build a TeacherCalendarViewModel by calling invoke with a scope, which supplies a
 * loading service and a calendar events use case.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar.TeacherCalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TeacherCalendarViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Parameters given by the caller are ignored.
        return TeacherCalendarViewModel(
            loadingService = scope.get(),
            loadCalendarEventsUseCase = scope.get()
        )
    }
}
