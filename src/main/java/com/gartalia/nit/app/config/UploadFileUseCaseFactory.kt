/*
 * Supplies Koin with UploadFileUseCase objects, each constructed around the FilesRemoteDataSource
 * looked up in the scope given to invoke.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.file.UploadFileUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadFileUseCaseFactory : (Scope, ParametersHolder) -> UploadFileUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        UploadFileUseCase(scope.get<FilesRemoteDataSource>())
}
