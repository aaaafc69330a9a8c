/*
 * Supplies Koin with a LoadFilesToDownloadUseCase backed by the scope's FilesRemoteDataSource. Its
 * Function2 signature matches a Koin definition lambda.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.file.LoadFilesToDownloadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadFilesToDownloadUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadFilesToDownloadUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoadFilesToDownloadUseCase {
        // A fresh use case is built per call. Koin throws when FilesRemoteDataSource is not
        // registered.
        return LoadFilesToDownloadUseCase(scope.get<FilesRemoteDataSource>())
    }
}
