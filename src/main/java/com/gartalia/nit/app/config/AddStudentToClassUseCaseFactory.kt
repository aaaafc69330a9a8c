/*
 * Builds an AddStudentToClassUseCase for Koin, wiring in the ClassRemoteDataSource taken from the
 * scope that resolves it.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.AddStudentToClassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddStudentToClassUseCaseFactory : (Scope, ParametersHolder) -> AddStudentToClassUseCase {
    /**
     * Each call returns a new instance and never reads the parameters; Koin throws if no
     * ClassRemoteDataSource is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddStudentToClassUseCase =
        AddStudentToClassUseCase(
            classRemoteDataSource = scope.get<ClassRemoteDataSource>(),
        )
}
