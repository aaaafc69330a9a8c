/*
 * Builds a SelectSubjectClassGroupsViewModel for Koin, resolving its four constructor arguments
 * from the scope by type.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject.SelectSubjectClassGroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectSubjectClassGroupsViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * p2 is unused, and every dependency comes from p1.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return SelectSubjectClassGroupsViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
