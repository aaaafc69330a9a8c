/*
 * Creates a GiveAccessToParentsUseCase for Koin, handing it the CardRecordRemoteDataSource found
 * in the scope; runtime parameters are ignored.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiveAccessToParentsUseCaseFactory : (Scope, ParametersHolder) -> GiveAccessToParentsUseCase {
    /**
     * A new use case is built on every call.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        GiveAccessToParentsUseCase(scope.get<CardRecordRemoteDataSource>())
}
