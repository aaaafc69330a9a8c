/*
 * Builds a DeleteProfileViewModel for Koin, resolving each of its five constructor arguments from
 * the scope by type.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.profile.delete.DeleteProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteProfileViewModelFactory(
) : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Arguments are passed in constructor order, and p2 is unused.
        return DeleteProfileViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
