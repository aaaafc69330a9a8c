/*
 * Builds a LoadHomeworkImplUseCase for Koin from the DiaryRemoteDataSource resolved in the calling
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.diary.LoadHomeworkImplUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadHomeworkImplUseCaseFactory : Function2<Scope, ParametersHolder, LoadHomeworkImplUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadHomeworkImplUseCase {
		// If no DiaryRemoteDataSource definition exists, Koin's get throws here.
		return LoadHomeworkImplUseCase(scope.get<DiaryRemoteDataSource>())
	}
}
