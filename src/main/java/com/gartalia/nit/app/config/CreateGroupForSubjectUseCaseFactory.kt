/*
 * Creates CreateGroupForSubjectUseCase for Koin, wiring in the ClassRemoteDataSource found in the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.groups.CreateGroupForSubjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateGroupForSubjectUseCaseFactory : (Scope, ParametersHolder) -> CreateGroupForSubjectUseCase {
    /**
     * The data source must be declared in that scope by the time this is called.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CreateGroupForSubjectUseCase =
        CreateGroupForSubjectUseCase(scope.get<ClassRemoteDataSource>())
}
