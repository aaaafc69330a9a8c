/*
 * Creates a CreateEditStudyPlanEntityViewModel inside a Koin scope, fetching its upload, create
 * and edit use cases and a service bundle from that scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanEntityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateEditStudyPlanEntityViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Arguments bind by name, so their order here need not match the constructor.
        return CreateEditStudyPlanEntityViewModel(
            uploadFileUseCase = scope.get(),
            createStudyPlanUseCase = scope.get(),
            editStudyPlanUseCase = scope.get(),
            serviceBundle = scope.get(),
        )
    }
}
