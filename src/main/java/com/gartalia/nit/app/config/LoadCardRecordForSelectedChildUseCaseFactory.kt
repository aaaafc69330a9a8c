/*
 * Constructs LoadCardRecordForSelectedChildUseCase with a CardRecordRemoteDataSource resolved from
 * the Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForSelectedChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadCardRecordForSelectedChildUseCaseFactory: (Scope, ParametersHolder) -> LoadCardRecordForSelectedChildUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadCardRecordForSelectedChildUseCase {
        // CheckIfParentHaveAccessUseCaseFactory and
        // LoadTotalVisitingForSelectedChildUseCaseFactory resolve this same data source type, so
        // changing its registration affects all three use cases.
        return LoadCardRecordForSelectedChildUseCase(
            cardRecordRemoteDataSource = scope.get<CardRecordRemoteDataSource>()
        )
    }
}
