/*
 * Fetches the report entries for the given string and maps each response into a ReportModel whose
 * FileInfo is built from the response's attachment. Missing attachment fields and a missing name
 * fall back to empty strings, so a null attachment yields a FileInfo with empty id, name and path.
 * Any exception is printed and becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.file

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.domain.model.reports.ReportModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadFilesToDownloadUseCase(
    private val filesRemoteDataSource: FilesRemoteDataSource
) : UseCase<List<ReportModel>, String>() {
    override suspend fun run(params: String): Either<Failure, List<ReportModel>> {
        return try {
            // The fourth FileInfo argument is passed positionally as null, while description,
            // state, report type, id, createdAt and errorMessage are passed through unchanged.
            filesRemoteDataSource.loadFilesForDownload(params).map { response ->
                ReportModel(
                    file = FileInfo(
                        id = response.attachment?.id ?: "",
                        fileName = response.attachment?.fileName ?: "",
                        path = response.attachment?.filePath ?: "",
                        null
                    ),
                    fileDescription = response.description,
                    fileTitle = response.name ?: "",
                    state = response.state,
                    reportType = response.reportType,
                    reportId = response.id,
                    createdAt = response.createdAt,
                    errorMessage = response.errorMessage
                )
            }.let {
                Either.Right(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
