/*
 * Supplies Koin with a CreateChatViewModel built from four dependencies taken out of the resolving
 * scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.create_chat.CreateChatViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.chat.CreatePersonalChatUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateChatViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val userInfoRepository = scope.get<UserInfoRepository>()
        val loadUsersByTypeAndNameUseCase = scope.get<LoadUsersByTypeAndNameUseCase>()
        val createPersonalChatUseCase = scope.get<CreatePersonalChatUseCase>()
        val viewLoadingService = scope.get<ViewLoadingService>()

        // The repository and loading service are resolved by type, so the view model receives
        // whatever instances the scope's definitions yield for UserInfoRepository and
        // ViewLoadingService. The order here must match the constructor's parameters.
        return CreateChatViewModel(
            userInfoRepository,
            loadUsersByTypeAndNameUseCase,
            createPersonalChatUseCase,
            viewLoadingService,
        )
    }
}
