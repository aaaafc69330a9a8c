/*
 * Koin definition function that creates the social group selection view model with no constructor
 * arguments and no lookups in the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.select_social_group.SelectSocialGroupViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectSocialGroupViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return SelectSocialGroupViewModel()
    }
}
