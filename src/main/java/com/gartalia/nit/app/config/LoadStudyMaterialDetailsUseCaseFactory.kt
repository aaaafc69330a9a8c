/*
 * Creates LoadStudyMaterialDetailsUseCase for Koin, handing it the StudyMaterialsRemoteDataSource
 * taken from the resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the two-argument function type lets this object serve directly as a Koin definition
 * without a lambda.
 */
internal object LoadStudyMaterialDetailsUseCaseFactory :
    (Scope, ParametersHolder) -> LoadStudyMaterialDetailsUseCase {
    /**
     * Builds a new instance on each call and ignores the parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadStudyMaterialDetailsUseCase =
        LoadStudyMaterialDetailsUseCase(
            studyMaterialsRemoteDataSource = scope.get<StudyMaterialsRemoteDataSource>(),
        )
}
