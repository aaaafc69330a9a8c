/*
 * Supplies KidProfileViewModel with the loading service, the photo update and delete use cases,
 * user deletion, and loading user info by id, each resolved from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.kid_profile.KidProfileViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds KidProfileViewModel from the Koin scope.
 */
class KidProfileViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments are passed positionally, so their order must track the constructor. A missing
     * scope binding makes scope.get throw and stops construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        KidProfileViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<UpdateKidPhotoUseCase>(),
            scope.get<DeleteKidPhotoUseCase>(),
            scope.get<DeleteUserUseCase>(),
            scope.get<LoadUserInfoByIdUseCase>()
        )
}
