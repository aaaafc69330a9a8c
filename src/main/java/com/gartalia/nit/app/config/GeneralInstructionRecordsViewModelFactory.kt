/*
 * Creates a GeneralInstructionRecordsViewModel from two dependencies taken from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.GeneralInstructionRecordsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Scope and ParametersHolder inputs match the shape of a Koin definition, so an instance can
 * be registered directly as a factory.
 */
class GeneralInstructionRecordsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = GeneralInstructionRecordsViewModel(
        scope.get(),
        scope.get()
    )
}
