/*
 * Builds an EntryInstructionsViewModel by pulling all eight constructor arguments from the Koin
 * scope passed in.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions.EntryInstructionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EntryInstructionsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The return type is inferred as EntryInstructionsViewModel, which narrows the declared
     * ViewModel result.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = EntryInstructionsViewModel(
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
