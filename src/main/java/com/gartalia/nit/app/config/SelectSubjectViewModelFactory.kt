/*
 * Builds a SelectSubjectViewModel for Koin from two dependencies resolved in the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectSubjectViewModelFactory(

): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each get() takes its type from the constructor parameter it fills.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return SelectSubjectViewModel(
            p1.get(),
            p1.get()
        )
    }
}
