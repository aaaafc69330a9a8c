/*
 * Provides Koin with UploadGroupStudyMaterialDocumentUseCase, wired to the
 * StudyMaterialsRemoteDataSource resolved from the scope in which it is requested.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.study_materials.UploadGroupStudyMaterialDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state and its invoke serves as the definition, so the same object can back
 * any number of resolutions.
 */
internal object UploadGroupStudyMaterialDocumentUseCaseFactory : (Scope, ParametersHolder) -> UploadGroupStudyMaterialDocumentUseCase {
    /**
     * Parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadGroupStudyMaterialDocumentUseCase =
        UploadGroupStudyMaterialDocumentUseCase(
            studyMaterialsRemoteDataSource = scope.get<StudyMaterialsRemoteDataSource>(),
        )
}
