/*
 * Koin definition function that builds the chat editing view model. It resolves the use cases for
 * loading students by class, searching users by type and name, renaming a chat and adding users to
 * a chat, together with the loading service.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.communication.edit_chat.EditChatViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.chat.AddUsersToChatUseCase
import com.gartalia.nit.domain.use_case.chat.EditChatNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByClassIdUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditChatViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The loading service is passed fourth, between the rename and add-users use cases, to
        // match the constructor's parameter order.
        return EditChatViewModel(
            scope.get<LoadStudentsByClassIdUseCase>(),
            scope.get<LoadUsersByTypeAndNameUseCase>(),
            scope.get<EditChatNameUseCase>(),
            scope.get<ViewLoadingService>(),
            scope.get<AddUsersToChatUseCase>()
        )
    }
}
