/*
 * Creates EditProfileViewModel instances for ViewModelProvider. It holds the user repository,
 * loading service and update use case, and hands all three to each model it creates.
 */
package com.gartalia.nit.app.modules.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase

class EditProfileViewModelFactory constructor(
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
): ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. Every call builds a new EditProfileViewModel and returns it as
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditProfileViewModel(
            userInfoRepository = userInfoRepository,
            viewLoadingService = viewLoadingService,
            updateUserInfoUseCase = updateUserInfoUseCase,
        ) as T
    }
}
