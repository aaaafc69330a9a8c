/*
 * Builds a ClassLeaderChangeHistoryViewModel as a Koin definition, filling its three constructor
 * arguments from the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history.ClassLeaderChangeHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassLeaderChangeHistoryViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Each get() resolves by the inferred type of the parameter it fills, and p2 is ignored.
        return ClassLeaderChangeHistoryViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
