/*
 * Gives StudyMaterialsViewModel a loading service, the study-materials loading use case and the
 * academic-years use case, each resolved from the Koin scope when invoke runs.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials.StudyMaterialsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StudyMaterialsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val loadingService = scope.get<ViewLoadingService>()
        val loadStudyMaterialsUseCase = scope.get<LoadStudyMaterialsUseCase>()
        // The class-schedule factory injects the same LoadAcademicYearsUseCase type. Whether both
        // receive one instance depends on how it is declared in Koin.
        val loadAcademicYearsUseCase = scope.get<LoadAcademicYearsUseCase>()

        return StudyMaterialsViewModel(
            loadingService,
            loadStudyMaterialsUseCase,
            loadAcademicYearsUseCase,
        )
    }
}
