/*
 * Builds a CheckIfThereIsNewAvailableAccessToCardRecordUseCase for Koin from the scope's
 * CardRecordRemoteDataSource. The object's Function2 shape matches Koin's definition lambda, a
 * Scope receiver plus a ParametersHolder.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.CheckIfThereIsNewAvailableAccessToCardRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckIfThereIsNewAvailableAccessToCardRecordUseCaseFactory :
    Function2<Scope, ParametersHolder, CheckIfThereIsNewAvailableAccessToCardRecordUseCase> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): CheckIfThereIsNewAvailableAccessToCardRecordUseCase {

        // Each call constructs a new use case. Koin's get throws rather than returning null if no
        // CardRecordRemoteDataSource is defined.
        return CheckIfThereIsNewAvailableAccessToCardRecordUseCase(
            scope.get<CardRecordRemoteDataSource>()
        )
    }
}
