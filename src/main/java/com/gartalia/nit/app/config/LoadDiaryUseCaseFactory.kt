/*
 * Builds LoadDiaryUseCase for Koin, passing it the DiaryRemoteDataSource looked up in the
 * resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.LoadDiaryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiaryUseCaseFactory : (Scope, ParametersHolder) -> LoadDiaryUseCase {
    /**
     * Returns a new instance per call; how long it lives depends on whether it is registered as a
     * factory or a single.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadDiaryUseCase =
        LoadDiaryUseCase(
            diaryRemoteDataSource = scope.get<DiaryRemoteDataSource>(),
        )
}
