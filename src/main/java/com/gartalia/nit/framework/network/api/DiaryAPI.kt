/*
 * Declares diary calls: loading diary entries overall or for a given date, the available diary
 * range and one homework implementation, and uploading homework and homework files.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.request.HomeworkRequest
import com.gartalia.nit.framework.network.dto.response.DiaryRangeResponse
import com.gartalia.nit.framework.network.dto.response.DiaryResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.HomeworkImplResponse
import com.gartalia.nit.framework.network.dto.response.SavedHomeworkFileResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DiaryAPI {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path.
     * Calls that start with / replace that path instead.
     */
    @GET("dashboard/diary")
    suspend fun loadDiary(): GeneralListResponse<DiaryResponse>

    @GET("/api/v1/dashboard/diary")
    suspend fun loadDiaryByDate(
        @Query("date") date: String
    ): GeneralListResponse<DiaryResponse>

    @GET("/api/v1/homework-implementations/{homeworkImplId}")
    suspend fun loadHomeworkImplementation(
        @Path("homeworkImplId") homeworkImplId: String
    ): HomeworkImplResponse

    /**
     * Also a relative path. Response<Any> leaves status handling to the caller, and the body is
     * parsed as a generic object.
     */
    @POST("homework-implementations")
    suspend fun uploadHomework(
        @Body homework: HomeworkRequest
    ): Response<Any>

    /**
     * Uploads a single multipart part to the same temporary-attachments path that
     * FileAPI.uploadFile uses, but parses the reply into a homework-specific response.
     */
    @Multipart
    @POST("/api/v1/attachments/temporary")
    suspend fun uploadSelectedHomeworkFile(
        @Part file: MultipartBody.Part
    ): SavedHomeworkFileResponse

    @GET("/api/v1/dashboard/range-diary")
    suspend fun loadDiaryRange(): DiaryRangeResponse
}
