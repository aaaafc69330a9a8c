/*
 * Assembles ClassScheduleViewModel from a loading service, three schedule use cases (academic
 * years, a class's schedule, holiday dates) and a TimeService. Each is resolved from the Koin
 * scope at invoke time and passed in constructor order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule.ClassScheduleViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAllHolidaysDatesUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForClassUseCase
import com.gartalia.nit.framework.time.TimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClassScheduleViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Resolution is eager: if any of the five bindings is missing, Koin throws before the
     * constructor is reached.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val loadingService = scope.get<ViewLoadingService>()
        val loadAcademicYearsUseCase = scope.get<LoadAcademicYearsUseCase>()
        val loadScheduleForClassUseCase = scope.get<LoadScheduleForClassUseCase>()
        val loadAllHolidaysDatesUseCase = scope.get<LoadAllHolidaysDatesUseCase>()
        // TimeService comes from the framework layer, not the domain use cases.
        val timeService = scope.get<TimeService>()

        return ClassScheduleViewModel(
            loadingService,
            loadAcademicYearsUseCase,
            loadScheduleForClassUseCase,
            loadAllHolidaysDatesUseCase,
            timeService,
        )
    }
}
