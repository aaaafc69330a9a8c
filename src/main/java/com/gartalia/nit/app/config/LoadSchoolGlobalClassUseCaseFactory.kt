/*
 * Assembles LoadSchoolGlobalClassUseCase for Koin from four scope dependencies: the chat engine,
 * the school info data source, the permissions controller and the user info repository.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.chat.LoadSchoolGlobalClassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
фабрика Koin для LoadSchoolGlobalClassUseCase: зависимости берутся из скоупа,
при каждом вызове создаётся новый экземпляр
 */
internal object LoadSchoolGlobalClassUseCaseFactory : (Scope, ParametersHolder) -> LoadSchoolGlobalClassUseCase {

    /**
     * The arguments are passed by position and must follow the constructor's order; all four types
     * must resolve in the scope, or no instance is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadSchoolGlobalClassUseCase =
        LoadSchoolGlobalClassUseCase(
            scope.get<ChatEngine>(),
            scope.get<SchoolInfoRemoteDataSource>(),
            scope.get<PermissionsController>(),
            scope.get<UserInfoRepository>(),
        )
}
