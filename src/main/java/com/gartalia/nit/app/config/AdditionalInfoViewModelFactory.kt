/*
 * Creates AdditionalInfoViewModel from the AuthController bound in the Koin scope, its only
 * dependency here.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.additional_info.AdditionalInfoViewModel
import com.gartalia.nit.domain.contoller.AuthController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdditionalInfoViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Resolved on every invoke; Koin throws if no AuthController is bound.
        val controller = scope.get<AuthController>()
        return AdditionalInfoViewModel(
            controller,
        )
    }
}
