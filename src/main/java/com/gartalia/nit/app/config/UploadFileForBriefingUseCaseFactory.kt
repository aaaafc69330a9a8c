/*
 * Builds an UploadFileForBriefingUseCase for Koin on top of the FilesRemoteDataSource resolved
 * from the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.file.UploadFileForBriefingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadFileForBriefingUseCaseFactory : Function2<Scope, ParametersHolder, UploadFileForBriefingUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): UploadFileForBriefingUseCase {
        // The injection parameters are ignored. Koin throws if no FilesRemoteDataSource definition
        // is reachable.
        return UploadFileForBriefingUseCase(scope.get<FilesRemoteDataSource>())
    }

}
