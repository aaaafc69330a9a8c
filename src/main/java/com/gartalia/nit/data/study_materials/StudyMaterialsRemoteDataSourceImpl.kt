/*
 * Serves the study-materials contract by forwarding each call to apiClient, the StudyMaterialsAPI
 * client that BaseApiConnector builds from the API class and the HeaderController. The list,
 * detail and delete calls pass their arguments through unchanged. The two upload calls turn the
 * text fields into text/plain request bodies for a multipart request. They pass studyMaterialId as
 * a plain string and the attachment as it is. apiClient is the only shared state.
 */
package com.gartalia.nit.data.study_materials

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.StudyMaterialsAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.UploadGroupStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.request.UploadStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.StudyMaterial
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails
import com.gartalia.nit.framework.network.dto.response.UploadStudyMaterialsResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * headerController goes only to the base constructor; this class keeps no field of its own for it.
 */
class StudyMaterialsRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<StudyMaterialsAPI>(
    StudyMaterialsAPI::class.java,
    headerController
), StudyMaterialsRemoteDataSource {

    /**
     * Example: getStudyMaterials("s1", "c1") ends up calling apiClient.getStudyMaterials("c1",
     * "s1").
     */
    override suspend fun getStudyMaterials(
        scheduleId: String,
        classId: String
    ): GeneralListResponse<StudyMaterial> {
        // The API expects the class id first
        return apiClient.getStudyMaterials(
            classId,
            scheduleId
        )
    }

    override suspend fun getStudyMaterialDetails(studyMaterialId: String): StudyMaterialDetails {
        return apiClient.getStudyMaterialDetails(studyMaterialId)
    }

    override suspend fun deleteAttachment(studyMaterialId: String, attachmentId: String): Response<Unit> {
        return apiClient.deleteAttachment(studyMaterialId, attachmentId)
    }

    /**
     * subject and classId are wrapped as text/plain parts, but studyMaterialId stays a String, so
     * it is sent outside the multipart body. The arguments bind by position, so their order must
     * match the API signature.
     */
    override suspend fun uploadDocument(uploadStudyMaterialsRequest: UploadStudyMaterialsRequest): UploadStudyMaterialsResponse {
        return apiClient.uploadDocument(
            uploadStudyMaterialsRequest.studyMaterialId,
            uploadStudyMaterialsRequest.subject.toRequestBody("text/plain".toMediaTypeOrNull()),
            uploadStudyMaterialsRequest.classId.toRequestBody("text/plain".toMediaTypeOrNull()),
            uploadStudyMaterialsRequest.attachment
        )
    }

    /**
     * Same wrapping as uploadDocument, with groupId added as the first text/plain part. The
     * positional order groupId, subject, classId must match the API method.
     */
    override suspend fun uploadDocumentForGroup(uploadStudyMaterialsRequest: UploadGroupStudyMaterialsRequest): UploadStudyMaterialsResponse {
        return apiClient.uploadDocumentForGroup(
            uploadStudyMaterialsRequest.studyMaterialId,
            uploadStudyMaterialsRequest.groupId.toRequestBody("text/plain".toMediaTypeOrNull()),
            uploadStudyMaterialsRequest.subject.toRequestBody("text/plain".toMediaTypeOrNull()),
            uploadStudyMaterialsRequest.classId.toRequestBody("text/plain".toMediaTypeOrNull()),
            uploadStudyMaterialsRequest.attachment
        )
    }
}
