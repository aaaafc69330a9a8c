/*
 * Declares the network contract for study materials: listing them for a schedule and class,
 * loading one item's details, deleting an attachment, and uploading a document for a class or a
 * group. Every method suspends, so it must be called from a coroutine.
 */
package com.gartalia.nit.data.study_materials

import com.gartalia.nit.framework.network.dto.request.UploadGroupStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.request.UploadStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.StudyMaterial
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails
import com.gartalia.nit.framework.network.dto.response.UploadStudyMaterialsResponse

import retrofit2.Response

interface StudyMaterialsRemoteDataSource {
    /**
     * Takes scheduleId before classId; the implementation reverses these when it calls the API.
     */
    suspend fun getStudyMaterials(scheduleId: String, classId: String): GeneralListResponse<StudyMaterial>

    suspend fun getStudyMaterialDetails(studyMaterialId: String): StudyMaterialDetails

    /**
     * Returns the raw Response, so callers must check its status themselves.
     */
    suspend fun deleteAttachment(studyMaterialId: String, attachmentId: String): Response<Unit>

    suspend fun uploadDocument(uploadStudyMaterialsRequest: UploadStudyMaterialsRequest): UploadStudyMaterialsResponse

    suspend fun uploadDocumentForGroup(uploadStudyMaterialsRequest: UploadGroupStudyMaterialsRequest): UploadStudyMaterialsResponse
}
