/*
 * Creates LoadSubjectsForGroupCreationUseCase for Koin from the ClassRemoteDataSource available in
 * the caller's scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.groups.LoadSubjectsForGroupCreationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSubjectsForGroupCreationUseCaseFactory : (Scope, ParametersHolder) -> LoadSubjectsForGroupCreationUseCase {
    /**
     * The block body still does one lookup and builds one new instance per call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadSubjectsForGroupCreationUseCase {
        return LoadSubjectsForGroupCreationUseCase(scope.get<ClassRemoteDataSource>())
    }
}
