/*
 * Builds a LoadParentsAcquaintingUseCase whenever Koin calls invoke, supplying the card record
 * remote data source taken from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadParentsAcquaintingUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadParentsAcquaintingUseCaseFactory : (Scope, ParametersHolder) -> LoadParentsAcquaintingUseCase {
    /**
     * Resolution fails if that data source is unbound.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadParentsAcquaintingUseCase(scope.get<CardRecordRemoteDataSource>())
}
