/*
 * Builds EditGroupsUseCase for Koin, passing it the ClassRemoteDataSource held by the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.groups.EditGroupsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditGroupsUseCaseFactory : (Scope, ParametersHolder) -> EditGroupsUseCase {
    /**
     * Returns a new instance on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EditGroupsUseCase {
        return EditGroupsUseCase(scope.get<ClassRemoteDataSource>())
    }
}
