/*
 * Builds a LoadClassmatesUseCase for Koin, wiring in the ClassRemoteDataSource taken from the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassmatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassmatesUseCaseFactory : Function2<Scope, ParametersHolder, LoadClassmatesUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassmatesUseCase {
		// This is the same data source type the class-teachers factory resolves. A failure to
		// resolve it is thrown here, before construction.
		val classRemoteDataSource = scope.get<ClassRemoteDataSource>()
		return LoadClassmatesUseCase(classRemoteDataSource)
	}
}
