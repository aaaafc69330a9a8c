/*
 * Creates a SendTeacherRequestUseCase for Koin from the RequestRemoteDataSource resolved in the
 * calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.SendTeacherRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendTeacherRequestUseCaseFactory : Function2<Scope, ParametersHolder, SendTeacherRequestUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SendTeacherRequestUseCase {
        // Nothing is read from ParametersHolder. Koin throws if RequestRemoteDataSource cannot be
        // resolved.
        return SendTeacherRequestUseCase(scope.get<RequestRemoteDataSource>())
    }

}
