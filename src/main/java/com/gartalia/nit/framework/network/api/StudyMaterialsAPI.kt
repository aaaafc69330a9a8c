/*
 * Declares the Retrofit service for study materials; Retrofit generates the implementation, and
 * each suspend method makes one HTTP call when invoked from a coroutine. Reading goes through the
 * class list, filtered by schedule, and the details of a single material. Writing goes through a
 * multipart upload and an attachment delete. Both uploads and the delete identify the material by
 * its id in the path.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.StudyMaterial
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails
import com.gartalia.nit.framework.network.dto.response.UploadStudyMaterialsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyMaterialsAPI {

    @GET("/api/v1/class-materials/classes/{classId}")
    suspend fun getStudyMaterials(
        @Path("classId") classId: String,
        @Query("scheduleId") scheduleId: String,
    ): GeneralListResponse<StudyMaterial>

    @GET("/api/v1/class-materials/{studyMaterialId}")
    suspend fun getStudyMaterialDetails(
        @Path("studyMaterialId") studyMaterialId: String,
    ): StudyMaterialDetails

    @Multipart
    @PUT("/api/v1/class-materials/{studyMaterialId}/upload")
    suspend fun uploadDocument(
        @Path("studyMaterialId") studyMaterialId: String,
        @Part("subject") subject: RequestBody,
        @Part("classId") classId: RequestBody,
        @Part file: MultipartBody.Part,
    ): UploadStudyMaterialsResponse

    /**
     * Same endpoint and parts as uploadDocument, plus a groupId part sent ahead of the others.
     */
    @Multipart
    @PUT("/api/v1/class-materials/{studyMaterialId}/upload")
    suspend fun uploadDocumentForGroup(
        @Path("studyMaterialId") studyMaterialId: String,
                @Part("groupId") groupId: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("classId") classId: RequestBody,
        @Part file: MultipartBody.Part,
    ): UploadStudyMaterialsResponse

    @DELETE("/api/v1/class-materials/{studyMaterialId}/attachment/{attachmentId}")
    suspend fun deleteAttachment(
        @Path("studyMaterialId") studyMaterialId: String,
        @Path("attachmentId") attachmentId: String,
    ): Response<Unit>
}
