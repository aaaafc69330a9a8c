/*
 * Builds DeleteGroupSubjectUseCase for Koin from the ClassRemoteDataSource in the caller's scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.groups.DeleteGroupSubjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteGroupSubjectUseCaseFactory : (Scope, ParametersHolder) -> DeleteGroupSubjectUseCase {
    /**
     * The block body behaves the same as the expression form: one lookup and one new instance per
     * call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteGroupSubjectUseCase {
        return DeleteGroupSubjectUseCase(scope.get<ClassRemoteDataSource>())
    }
}
