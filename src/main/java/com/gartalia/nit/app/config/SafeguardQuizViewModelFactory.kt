/*
 * Builds a SafeguardQuizViewModel for Koin from two course use cases, one loading questions and
 * one sending answers, plus the loading service. Each invocation resolves them from the scope and
 * returns a fresh ViewModel.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.courses.safeguard_course.quiz.SafeguardQuizViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.courses.LoadSafeguardCourseQuestionsUseCase
import com.gartalia.nit.domain.use_case.courses.SendSafeguardCourseAnswersUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SafeguardQuizViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val loadSafeguardCourseQuestionsUseCase = scope.get<LoadSafeguardCourseQuestionsUseCase>()
        val sendSafeguardCourseAnswersUseCase = scope.get<SendSafeguardCourseAnswersUseCase>()
        // Unlike most factories here, the loading service is resolved last and passed last.
        val viewLoadingService = scope.get<ViewLoadingService>()

        // A missing definition for any of the three types surfaces as a Koin exception from get,
        // not as a null argument.
        return SafeguardQuizViewModel(
            loadSafeguardCourseQuestionsUseCase,
            sendSafeguardCourseAnswersUseCase,
            viewLoadingService
        )
    }
}
