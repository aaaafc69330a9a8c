/*
 * Builds a CreateSubjectWithGroupViewModel as a Koin definition, taking all three constructor
 * arguments from the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group.CreateSubjectWithGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateSubjectWithGroupViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Runtime parameters in p2 are ignored, and a type missing from the scope makes get() throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return CreateSubjectWithGroupViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
