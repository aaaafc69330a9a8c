/*
 * Supplies Koin with a DeleteAttachmentFromStudyMaterialUseCase backed by the
 * StudyMaterialsRemoteDataSource resolved from the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.study_materials.DeleteAttachmentFromStudyMaterialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type fits what Koin accepts as a definition, so this object can be passed to a
 * factory or single declaration.
 */
internal object DeleteAttachmentFromStudyMaterialUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteAttachmentFromStudyMaterialUseCase {
    /**
     * Builds a fresh use case on every call and never reads the parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAttachmentFromStudyMaterialUseCase = DeleteAttachmentFromStudyMaterialUseCase(
        studyMaterialsRemoteDataSource = scope.get<StudyMaterialsRemoteDataSource>(),
    )
}
