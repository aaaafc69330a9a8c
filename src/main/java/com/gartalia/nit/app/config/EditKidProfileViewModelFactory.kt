/*
 * Supplies EditKidProfileViewModel with the loading service, the kid info and photo update and
 * photo delete use cases, and the user info repository, all taken from the Koin scope when Koin
 * calls invoke.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.edit_kid_profile.EditKidProfileViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidInfoUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds EditKidProfileViewModel.
 */
class EditKidProfileViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * A new view model is built on every call. A missing binding for any of the five types makes
     * scope.get throw before the constructor runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EditKidProfileViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<UpdateKidInfoUseCase>(),
            scope.get<UpdateKidPhotoUseCase>(),
            scope.get<DeleteKidPhotoUseCase>(),
            scope.get<UserInfoRepository>()
        )
}
