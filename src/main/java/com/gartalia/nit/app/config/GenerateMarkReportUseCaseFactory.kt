/*
 * Builds a GenerateMarkReportUseCase for Koin around the scope's ClassRemoteDataSource. Its
 * Function2 signature matches a Koin definition lambda.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.GenerateMarkReportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GenerateMarkReportUseCaseFactory :
    Function2<Scope, ParametersHolder, GenerateMarkReportUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenerateMarkReportUseCase {
        // Every call constructs a fresh instance. Koin throws if ClassRemoteDataSource cannot be
        // resolved.
        return GenerateMarkReportUseCase(scope.get<ClassRemoteDataSource>())
    }
}
