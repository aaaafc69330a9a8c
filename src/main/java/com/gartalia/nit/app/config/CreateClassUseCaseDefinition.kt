/*
 * Creates a CreateClassUseCase backed by the ClassRemoteDataSource that the calling Koin scope
 * resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.CreateClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the function type lets this object be passed directly where Koin expects a
 * definition lambda.
 */
internal object CreateClassUseCaseDefinition : (Scope, ParametersHolder) -> CreateClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CreateClassUseCase {
        return CreateClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
