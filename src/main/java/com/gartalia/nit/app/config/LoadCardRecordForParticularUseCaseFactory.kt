/*
 * Supplies a LoadCardRecordForParticularUseCase, constructed with the card record remote data
 * source that Koin resolves from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForParticularUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadCardRecordForParticularUseCaseFactory : (Scope, ParametersHolder) -> LoadCardRecordForParticularUseCase {
    /**
     * Nothing is taken from parameterHolder, so any parameters a caller passes have no effect.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadCardRecordForParticularUseCase(scope.get<CardRecordRemoteDataSource>())
}
