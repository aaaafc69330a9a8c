/*
 * Creates LoadTotalVisitingForStudentUseCase instances, each given the card record remote data
 * source resolved from the Koin scope at call time.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForStudentUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadTotalVisitingForStudentUseCaseFactory : (Scope, ParametersHolder) -> LoadTotalVisitingForStudentUseCase {
    /**
     * The parameter holder is unused.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadTotalVisitingForStudentUseCase(scope.get<CardRecordRemoteDataSource>())
}
