/*
 * Koin factory that builds a TeacherScheduleV2ViewModel from six scope lookups: loading and time
 * services, plus use cases for teachers, schedule, vacancies and general academic-year info. A
 * get() with no matching definition makes construction fail.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2.TeacherScheduleV2ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val teacherScheduleV2ViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> TeacherScheduleV2ViewModel = {
    TeacherScheduleV2ViewModel(
        viewLoadingService = get(),
        timeService = get(),
        loadTeachersForScheduleV2UseCase = get(),
        loadScheduleV2UseCase = get(),
        loadVacanciesUseCase = get(),
        loadGeneralAcademicYearInfoUseCase = get()
    )
}
