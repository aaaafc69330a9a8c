/*
 * Gathers three school use cases and a ServiceBundle from the Koin scope and hands them to
 * AttendanceRecordViewModel positionally, in constructor order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.AttendanceRecordViewModel
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttendanceRecordViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val loadSemesterInfoUseCase = scope.get<LoadSemesterInfoUseCase>()
        val loadClassesForSemesterUseCase = scope.get<LoadClassesForSemesterUseCase>()
        val loadSchoolSettingsUseCase = scope.get<LoadSchoolSettingsUseCase>()
        // Most factories beside this one inject a ViewLoadingService directly. This one injects
        // none and takes a ServiceBundle from the common package instead.
        val serviceBundle = scope.get<ServiceBundle>()

        // A missing binding for any of the four gets above throws before this constructor runs.
        return AttendanceRecordViewModel(
            loadSemesterInfoUseCase,
            loadClassesForSemesterUseCase,
            loadSchoolSettingsUseCase,
            serviceBundle,
        )
    }
}
