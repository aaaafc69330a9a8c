/*
 * Builds a DownloadFileUseCase from two dependencies resolved through the Koin scope: the remote
 * file data source and an Android Context.
 */
package com.gartalia.nit.app.config

import android.content.Context

import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadFileUseCaseDefinition : (Scope, ParametersHolder) -> DownloadFileUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadFileUseCase {
        // Both arguments are looked up in the order shown, and creation fails with a Koin error if
        // either has no definition.
        return DownloadFileUseCase(
            scope.get<FilesRemoteDataSource>(),
            scope.get<Context>(),
        )
    }
}
