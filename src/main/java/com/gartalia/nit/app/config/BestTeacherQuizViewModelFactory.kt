/*
 * Builds a BestTeacherQuizViewModel on each call by resolving all four constructor dependencies
 * from the given Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BestTeacherQuizViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each get() takes its type from the constructor parameter in that position, and
     * parametersHolder is ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BestTeacherQuizViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
