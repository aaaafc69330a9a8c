/*
 * Creates ResendConfirmationEmailUseCase with the AuthRemoteDataSource that the current Koin scope
 * resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.user.ResendConfirmationEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResendConfirmationEmailUseCaseFactory : (Scope, ParametersHolder) -> ResendConfirmationEmailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ResendConfirmationEmailUseCase {
        // ChangeUserEmailUseCaseFactory resolves the same AuthRemoteDataSource type, so both
        // email-related use cases depend on a single Koin definition.
        return ResendConfirmationEmailUseCase(
            authRemoteDataSource = scope.get<AuthRemoteDataSource>()
        )
    }
}
