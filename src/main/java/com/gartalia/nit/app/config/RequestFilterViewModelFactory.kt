/*
 * Supplies Koin with a RequestFilterViewModel built through its no-argument constructor.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequestFilterViewModelFactory(

): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Both the scope and the parameters go unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return RequestFilterViewModel(

        )
    }
}
