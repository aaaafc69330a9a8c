/*
 * Builds an AcceptCardRecordForSelectedChildUseCase for Koin, taking its
 * CardRecordRemoteDataSource from the scope passed in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptCardRecordForSelectedChildUseCaseFactory : (Scope, ParametersHolder) -> AcceptCardRecordForSelectedChildUseCase {
    /**
     * Each call constructs a new use case, and the lookup fails if the scope cannot resolve the
     * data source.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AcceptCardRecordForSelectedChildUseCase =
        AcceptCardRecordForSelectedChildUseCase(scope.get<CardRecordRemoteDataSource>())
}
