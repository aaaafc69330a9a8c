/*
 * Builds a ClassMarksViewModel on demand for Koin. The class has the shape Function2<Scope,
 * ParametersHolder, ViewModel>, which is the shape of a Koin definition lambda, so an instance can
 * be used wherever Koin expects one. Each call resolves five dependencies from the given scope and
 * hands them to the constructor, so every invocation yields a new ViewModel.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_leader.class_marks.ClassMarksViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import com.gartalia.nit.domain.use_case.classes.GenerateMarkReportUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassMarksViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Koin's get throws when no definition for the type is reachable from this scope, so each
        // of these five types must be registered before the screen asks for its ViewModel.
        val viewLoadingService = scope.get<ViewLoadingService>()
        val loadChildMarksUseCase = scope.get<LoadChildMarksUseCase>()
        val loadClassStudentsUseCase = scope.get<LoadClassStudentsUseCase>()
        val generateMarkReportUseCase = scope.get<GenerateMarkReportUseCase>()
        val loadGeneralAcademicYearsUseCase = scope.get<LoadGeneralAcademicYearsUseCase>()

        // Arguments are positional and must follow the constructor's parameter order; the lookup
        // order above has no effect on this.
        return ClassMarksViewModel(
            viewLoadingService,
            loadChildMarksUseCase,
            loadClassStudentsUseCase,
            generateMarkReportUseCase,
            loadGeneralAcademicYearsUseCase
        )
    }
}
