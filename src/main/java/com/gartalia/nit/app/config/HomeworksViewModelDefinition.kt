/*
 * Gives Koin a factory for HomeworksViewModel: Koin calls invoke with the current scope and
 * receives a new view model wired with four use cases and a service bundle.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.homework.HomeworksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeworksViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    /**
     * The parameter holder goes unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        return HomeworksViewModel(
            loadHomeWorkInfoUseCase = scope.get(),
            loadHomeworkImplementationsUseCase = scope.get(),
            downloadFileUseCase = scope.get(),
            markHomeworkAsCheckedUseCase = scope.get(),
            serviceBundle = scope.get()
        )
    }
}
