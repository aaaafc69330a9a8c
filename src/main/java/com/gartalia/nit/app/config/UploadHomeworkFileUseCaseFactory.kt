/*
 * Koin definition producing UploadHomeworkFileUseCase, which gets the DiaryRemoteDataSource found
 * in the resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadHomeworkFileUseCaseFactory : (Scope, ParametersHolder) -> UploadHomeworkFileUseCase {
    /**
     * Every call constructs a separate use case; nothing from the parameter holder is passed on,
     * and an unregistered data source makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadHomeworkFileUseCase =
        UploadHomeworkFileUseCase(
            diaryRemoteDataSource = scope.get<DiaryRemoteDataSource>(),
        )
}
