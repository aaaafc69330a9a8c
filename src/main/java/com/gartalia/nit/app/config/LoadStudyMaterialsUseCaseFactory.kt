/*
 * Supplies LoadStudyMaterialsUseCase to Koin, built on the StudyMaterialsRemoteDataSource that the
 * requesting scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadStudyMaterialsUseCaseFactory : (Scope, ParametersHolder) -> LoadStudyMaterialsUseCase {
    /**
     * Each call yields a fresh use case; the data source is looked up at call time, so its
     * definition must be registered before resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadStudyMaterialsUseCase =
        LoadStudyMaterialsUseCase(
            studyMaterialsRemoteDataSource = scope.get<StudyMaterialsRemoteDataSource>(),
        )
}
