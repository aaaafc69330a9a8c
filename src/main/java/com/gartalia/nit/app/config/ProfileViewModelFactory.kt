/*
 * Creates a ProfileViewModel by resolving its nine constructor dependencies from the Koin scope on
 * each call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.profile.ProfileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Every get() resolves by the parameter's type, so two parameters of the same type receive
     * whatever the scope binds to that type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ProfileViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
