/*
 * Uploads the file at the given Uri through the briefing upload call and wraps the returned string
 * in Either.Right; any exception is printed and becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.file

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class UploadFileForBriefingUseCase (
    private val filesRemoteDataSource: FilesRemoteDataSource
): UseCase<String, UploadFileUseCaseParams>() {
    override suspend fun run(params: UploadFileUseCaseParams): Either<Failure, String> {
        return try {
            // Both fields of UploadFileUseCaseParams are passed by name to the data source.
            Either.Right(
                filesRemoteDataSource.uploadFileForBriefing(
                    fileUri = params.fileUri,
                    context = params.context
                ))

        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
