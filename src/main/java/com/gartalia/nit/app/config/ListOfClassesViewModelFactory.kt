/*
 * Builds ListOfClassesViewModel from a loading service plus use cases that load and delete
 * classes, resolved from the Koin scope on each invoke.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.DeleteClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListOfClassesViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val serviceClassList = scope.get<ViewLoadingService>()
        val loadClassesUseCase = scope.get<LoadClassesUseCase>()
        // Whether these instances are shared with other view models depends on how each is
        // declared in the Koin module, not on this factory.
        val deleteClassUseCase = scope.get<DeleteClassUseCase>()

        return ListOfClassesViewModel(
            serviceClassList,
            loadClassesUseCase,
            deleteClassUseCase,
        )
    }
}
