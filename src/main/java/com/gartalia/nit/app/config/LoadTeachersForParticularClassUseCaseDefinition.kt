/*
 * Supplies Koin with a LoadTeachersForParticularClassUseCase backed by the ClassRemoteDataSource
 * resolved through the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadTeachersForParticularClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTeachersForParticularClassUseCaseDefinition :
    (Scope, ParametersHolder) -> LoadTeachersForParticularClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadTeachersForParticularClassUseCase {
        // The parameters holder is not read, so the particular class is not fixed at injection
        // time by this definition.
        return LoadTeachersForParticularClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
