/*
 * Supplies LoadDiaryRangeUseCase to Koin using the DiaryRemoteDataSource resolved from the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.LoadDiaryRangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiaryRangeUseCaseFactory : (Scope, ParametersHolder) -> LoadDiaryRangeUseCase {
    /**
     * The data source is looked up anew on each call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadDiaryRangeUseCase =
        LoadDiaryRangeUseCase(scope.get<DiaryRemoteDataSource>())
}
