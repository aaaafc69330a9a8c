/*
 * A Koin definition that builds CheckIfParentHaveAccessUseCase around a CardRecordRemoteDataSource
 * fetched from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckIfParentHaveAccessUseCaseFactory: (Scope, ParametersHolder) -> CheckIfParentHaveAccessUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckIfParentHaveAccessUseCase {
        // Each call returns a fresh use case. Whether the data source instance is shared depends
        // on how CardRecordRemoteDataSource is registered.
        return CheckIfParentHaveAccessUseCase(
            cardRecordRemoteDataSource = scope.get<CardRecordRemoteDataSource>()
        )
    }
}
