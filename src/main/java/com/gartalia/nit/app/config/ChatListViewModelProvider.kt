/*
 * Builds a ChatListViewModel from dependencies looked up in a Koin scope. The class has the shape
 * of a Koin definition function: it takes the resolving Scope and the call's ParametersHolder and
 * returns a ViewModel. Each call resolves six dependencies by type and hands them to a new view
 * model.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.chat_list.ChatListViewModel
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.chat.LoadRoomsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatListViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val serviceBundle = scope.get<ServiceBundle>()
        val loadSchoolInfoUseCase = scope.get<LoadSchoolInfoUseCase>()
        val loadSemesterInfoUseCase = scope.get<LoadSemesterInfoUseCase>()
        val chatEngine = scope.get<ChatEngine>()
        val loadRoomsUseCase = scope.get<LoadRoomsUseCase>()
        val permissionsController = scope.get<PermissionsController>()

        // Arguments are positional, so their order must match the ChatListViewModel constructor,
        // not the order of the lookups above.
        return ChatListViewModel(
            serviceBundle,
            loadSchoolInfoUseCase,
            loadSemesterInfoUseCase,
            chatEngine,
            loadRoomsUseCase,
            permissionsController,
        )
    }
}
