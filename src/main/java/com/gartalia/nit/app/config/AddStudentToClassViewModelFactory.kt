/*
 * Resolves a ViewLoadingService and three use cases (two for finding students, one for adding a
 * student to a class) from the Koin scope, then passes them to AddStudentToClassViewModel in its
 * constructor order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.add_student.AddStudentToClassViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.AddStudentToClassUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByCodeUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddStudentToClassViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        // Each get runs only when invoke is called. If any of these four types has no binding,
        // Koin throws and no view model is created.
        val loadingService = scope.get<ViewLoadingService>()
        val loadStudentsByCodeUseCase = scope.get<LoadStudentsByCodeUseCase>()
        val loadStudentsByNameUseCase = scope.get<LoadStudentsByNameUseCase>()
        val addStudentToClassUseCase = scope.get<AddStudentToClassUseCase>()

        // Arguments are positional, so their order must follow the constructor's parameter order.
        return AddStudentToClassViewModel(
            loadingService,
            loadStudentsByCodeUseCase,
            loadStudentsByNameUseCase,
            addStudentToClassUseCase,
        )
    }
}
