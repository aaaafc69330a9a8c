/*
 * Uploads a document for a group by handing the whole request object to the remote data source and
 * returning its response unchanged in Right.
 */
package com.gartalia.nit.domain.use_case.study_materials

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.UploadGroupStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.response.UploadStudyMaterialsResponse

class UploadGroupStudyMaterialDocumentUseCase(private val studyMaterialsRemoteDataSource: StudyMaterialsRemoteDataSource) :

    UseCase<UploadStudyMaterialsResponse, UploadGroupStudyMaterialsRequest>() {

    override suspend fun run(params: UploadGroupStudyMaterialsRequest): Either<Failure, UploadStudyMaterialsResponse> {
        return try {
            Either.Right(studyMaterialsRemoteDataSource.uploadDocumentForGroup(params))
        } catch (e: Exception) {
            // Any exception is printed and then mapped to ServerError; the response is not checked
            // for success here, so only thrown errors produce a Left.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
