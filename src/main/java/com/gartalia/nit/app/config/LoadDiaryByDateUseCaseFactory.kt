/*
 * Koin definition that builds LoadDiaryByDateUseCase on the DiaryRemoteDataSource found in the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.LoadDiaryByDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiaryByDateUseCaseFactory : (Scope, ParametersHolder) -> LoadDiaryByDateUseCase {
    /**
     * Every call constructs a new use case, and no values from the parameter holder reach it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadDiaryByDateUseCase =
        LoadDiaryByDateUseCase(
            diaryRemoteDataSource = scope.get<DiaryRemoteDataSource>(),
        )
}
