/*
 * Builds a GroupsViewModel for Koin, resolving its five constructor arguments from the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.GroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GroupsViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Each get() infers its type from the matching constructor parameter, so reordering those
        // parameters needs no change here.
        return GroupsViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
