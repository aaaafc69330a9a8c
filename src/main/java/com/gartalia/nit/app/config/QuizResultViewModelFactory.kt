/*
 * Produces a QuizResultViewModel for Koin by resolving the certificate generator, the user info
 * repository and the loading service from the scope. The result is a new instance for each call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.courses.safeguard_course.results.QuizResultViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.courses.GenerateSafeguardCourseCertificateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QuizResultViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Any of these lookups throws if its type is not defined in the Koin graph.
        val generateSafeguardCourseCertificateUseCase = scope.get<GenerateSafeguardCourseCertificateUseCase>()
        val userInfoRepository = scope.get<UserInfoRepository>()
        val viewLoadingService = scope.get<ViewLoadingService>()

        // Here the loading service is the last argument, following this constructor's order.
        return QuizResultViewModel(
            generateSafeguardCourseCertificateUseCase,
            userInfoRepository,
            viewLoadingService
        )
    }
}
