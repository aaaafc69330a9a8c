/*
 * Uploads a study material document by passing the request straight to the data source's
 * uploadDocument and wrapping the returned response in Right; it mirrors the group upload but
 * calls a different data-source method.
 */
package com.gartalia.nit.domain.use_case.study_materials

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.UploadStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.response.UploadStudyMaterialsResponse

class UploadStudyMaterialDocumentUseCase(private val studyMaterialsRemoteDataSource: StudyMaterialsRemoteDataSource) :
    UseCase<UploadStudyMaterialsResponse, UploadStudyMaterialsRequest>() {

    override suspend fun run(params: UploadStudyMaterialsRequest): Either<Failure, UploadStudyMaterialsResponse> {
        return try {
            Either.Right(studyMaterialsRemoteDataSource.uploadDocument(params))
        } catch (e: Exception) {
            // Printing the stack trace keeps the cause visible, since the ServerError returned
            // carries no exception.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
