/*
 * Gives Koin a definition that builds a TeacherScheduleViewModel.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.TeacherScheduleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TeacherScheduleViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // The constructor receives no arguments, so nothing is read from the scope.
        return TeacherScheduleViewModel(

        )
    }
}
