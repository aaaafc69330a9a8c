/*
 * Builds a SelectClassLeaderViewModel for Koin, filling its three constructor arguments from the
 * scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader.SelectClassLeaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectClassLeaderViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If the scope has no definition for one of the inferred types, get() throws and no view model
     * is created.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return SelectClassLeaderViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
