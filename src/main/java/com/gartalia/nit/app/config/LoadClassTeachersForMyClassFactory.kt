/*
 * Builds a LoadClassTeachersForMyClass for Koin from the ClassRemoteDataSource resolved in the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassTeachersForMyClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassTeachersForMyClassFactory : Function2<Scope, ParametersHolder, LoadClassTeachersForMyClass> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassTeachersForMyClass {
		// If ClassRemoteDataSource has no definition, Koin throws on this line, before the
		// constructor runs.
		val classRemoteDataSource = scope.get<ClassRemoteDataSource>()
		return LoadClassTeachersForMyClass(classRemoteDataSource)
	}
}
