/*
 * Creates UploadHomeworkUseCase for Koin, injecting the DiaryRemoteDataSource that the calling
 * scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadHomeworkUseCaseFactory : (Scope, ParametersHolder) -> UploadHomeworkUseCase {
    /**
     * Constructs a new instance per invocation; the parameter holder is left unread and the data
     * source is fetched at that moment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadHomeworkUseCase =
        UploadHomeworkUseCase(
            diaryRemoteDataSource = scope.get<DiaryRemoteDataSource>(),
        )
}
