/*
 * Builds a ParentsNotifyingViewModel for Koin from three dependencies found in the calling scope:
 * a loading service and two use cases.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.card_record_general.parents_notifying.ParentsNotifyingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParentsNotifyingViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // A lookup that finds no registered definition stops construction with a Koin exception.
        return ParentsNotifyingViewModel(
            viewLoadingService = scope.get(),
            loadParentsAcquaintingUseCase = scope.get(),
            giveAccessToParentsUseCase = scope.get(),
        )
    }
}
