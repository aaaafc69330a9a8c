/*
 * Builds a FillInProfileDataViewModel for Koin from five scope lookups. Besides the loading
 * service and the user repository, it wires in the auth controller and the use cases that update
 * user info and load permissions. A new ViewModel is returned on every invocation.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.fill_in_profile_data.FillInProfileDataViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FillInProfileDataViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val userInfoRepository = scope.get<UserInfoRepository>()
        val updateUserInfoUseCase = scope.get<UpdateUserInfoUseCase>()
        // AuthController is resolved from a domain controller package, unlike the use cases, but
        // it is looked up the same way.
        val authController = scope.get<AuthController>()
        val loadPermissionsUseCase = scope.get<LoadPermissionsUseCase>()

        // Constructor parameters are positional; keep this order in step with
        // FillInProfileDataViewModel's signature.
        return FillInProfileDataViewModel(
            viewLoadingService,
            userInfoRepository,
            updateUserInfoUseCase,
            authController,
            loadPermissionsUseCase
        )
    }
}
