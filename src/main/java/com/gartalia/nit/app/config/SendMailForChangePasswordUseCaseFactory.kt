/*
 * Builds SendMailForChangePasswordUseCase for Koin using the AuthRemoteDataSource resolved from
 * the scope passed in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.user.SendMailForChangePasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendMailForChangePasswordUseCaseFactory : (Scope, ParametersHolder) -> SendMailForChangePasswordUseCase {
    /**
     * The data source is fetched and a new use case is created on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendMailForChangePasswordUseCase =
        SendMailForChangePasswordUseCase(scope.get<AuthRemoteDataSource>())
}
