/*
 * Koin factory object for LoadMyStudentsUseCase, which receives the CardRecordRemoteDataSource
 * bound in the scope it is invoked with.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.card_record.LoadMyStudentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadMyStudentsUseCaseFactory : (Scope, ParametersHolder) -> LoadMyStudentsUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadMyStudentsUseCase(scope.get<CardRecordRemoteDataSource>())
}
