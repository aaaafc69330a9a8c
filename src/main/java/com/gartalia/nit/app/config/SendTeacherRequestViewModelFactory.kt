/*
 * Creates a SendTeacherRequestViewModel from three dependencies taken from the given Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.send_teacher_request.SendTeacherRequestViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SendTeacherRequestViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each call returns a new instance, and what happens to it afterwards depends on how Koin
     * registers this factory.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SendTeacherRequestViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
