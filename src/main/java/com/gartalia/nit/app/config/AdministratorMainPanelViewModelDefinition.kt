/*
 * Koin definition function that creates the administrator main panel view model with no
 * constructor arguments, so the scope and the passed parameters are both left unused.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.admin.AdministratorMainPanelViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdministratorMainPanelViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return AdministratorMainPanelViewModel()
    }
}
