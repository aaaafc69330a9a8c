/*
 * Koin definition that builds LoadTotalVisitingStatisticsUseCase around the
 * CardRecordRemoteDataSource from the resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingStatisticsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTotalVisitingStatisticsUseCaseFactory : (Scope, ParametersHolder) -> LoadTotalVisitingStatisticsUseCase {
    /**
     * The card record data source is its only dependency; parameters go unread and a missing
     * definition makes the scope lookup throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadTotalVisitingStatisticsUseCase =
        LoadTotalVisitingStatisticsUseCase(
            cardRecordRemoteDataSource = scope.get<CardRecordRemoteDataSource>(),
        )
}
