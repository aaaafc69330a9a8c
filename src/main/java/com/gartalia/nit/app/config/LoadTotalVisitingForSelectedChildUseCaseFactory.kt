/*
 * Builds LoadTotalVisitingForSelectedChildUseCase with the CardRecordRemoteDataSource that the
 * Koin scope provides.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForSelectedChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTotalVisitingForSelectedChildUseCaseFactory: (Scope, ParametersHolder) -> LoadTotalVisitingForSelectedChildUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadTotalVisitingForSelectedChildUseCase {
        // Like the other card record factories, this one constructs a new use case on each call
        // and leaves reuse of the data source to that source's own Koin registration.
        return LoadTotalVisitingForSelectedChildUseCase(
            cardRecordRemoteDataSource = scope.get<CardRecordRemoteDataSource>()
        )
    }
}
