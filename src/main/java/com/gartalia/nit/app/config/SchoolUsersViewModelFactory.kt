/*
 * Builds a SchoolUsersViewModel from ten dependencies taken from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.school_users.SchoolUsersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SchoolUsersViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The number of get() calls must equal the constructor's parameter count, ten here, or the
     * code will not compile.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SchoolUsersViewModel(
        scope.get(),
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
