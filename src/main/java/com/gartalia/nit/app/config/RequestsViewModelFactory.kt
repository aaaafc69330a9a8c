/*
 * Builds a RequestsViewModel for Koin, taking only the PermissionsController resolved from the
 * scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.requests.RequestsViewModel
import com.gartalia.nit.domain.contoller.PermissionsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequestsViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * p2 is ignored, and a new view model is returned on every call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return RequestsViewModel(
            p1.get<PermissionsController>(),
        )
    }
}
