/*
 * Supplies Koin with UploadStudyMaterialDocumentUseCase, backed by the
 * StudyMaterialsRemoteDataSource looked up in the scope that resolves it.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.study_materials.UploadStudyMaterialDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object implementing the function type, it can be passed wherever Koin takes a definition,
 * with no wrapping lambda.
 */
internal object UploadStudyMaterialDocumentUseCaseFactory : (Scope, ParametersHolder) -> UploadStudyMaterialDocumentUseCase {
    /**
     * Returns a fresh use case on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadStudyMaterialDocumentUseCase =
        UploadStudyMaterialDocumentUseCase(
            studyMaterialsRemoteDataSource = scope.get<StudyMaterialsRemoteDataSource>(),
        )
}
