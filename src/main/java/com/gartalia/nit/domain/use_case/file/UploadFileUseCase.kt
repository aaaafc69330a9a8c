/*
 * Uploads the file at the given Uri with the general upload call and returns its string result as
 * Either.Right; any exception is printed and mapped to Failure.ServerError, so callers see no
 * other failure type.
 */
package com.gartalia.nit.domain.use_case.file

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class UploadFileUseCase (
    private val filesRemoteDataSource: FilesRemoteDataSource
): UseCase<String, UploadFileUseCaseParams>() {
    override suspend fun run(params: UploadFileUseCaseParams): Either<Failure, String> {
        return try {
            Either.Right(filesRemoteDataSource.uploadFile(params.fileUri, params.context))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
