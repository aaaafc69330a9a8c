/*
 * Declares file transfer calls: multipart uploads to the temporary-attachment and briefing
 * endpoints, chat uploads to a separate host, streaming downloads from any URL, and the paged
 * report listing.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.UploadFileResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatFileResponse
import com.gartalia.nit.framework.network.dto.response.reports.ReportsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileAPI {
    @Multipart
    @POST("/api/v1/attachments/temporary")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): UploadFileResponse

    @Multipart
    @POST
    suspend fun uploadFileInChat(
        @Part("room") roomId: RequestBody,
        @Part files: MutableList<MultipartBody.Part>,
        @Url url: String = Hosts.url("https://chat-api.chatservice.example/files")
    ): ArrayList<ChatFileResponse>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @GET("/api/v1/reports")
    suspend fun loadListOfDownloads(
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<ReportsResponse>
    @Multipart
    @POST("/api/v1/briefing-journals/attachments/temporary")
    suspend fun uploadFileForBriefing(
        @Part file: MultipartBody.Part
    ): UploadFileResponse
}
