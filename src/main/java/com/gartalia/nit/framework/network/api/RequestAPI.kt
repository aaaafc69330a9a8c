/*
 * Declares calls for user requests: creating a child, and linking a child or a teacher through
 * POST /api/v1/requests in form or multipart encodings. It also lists and reads requests, approves
 * or rejects one, and sends change-mark requests as one batch.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.common.RequestType
import com.gartalia.nit.framework.network.dto.request.ChangeMarkListRequest
import com.gartalia.nit.framework.network.dto.request.CreateChildRequest
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse
import com.gartalia.nit.framework.network.dto.response.RequestResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RequestAPI {
    /**
     * Has no return type, so a successful body is ignored and a non-2xx status throws
     * HttpException.
     */
    @POST("/api/v1/users")
    suspend fun createChild(
        @Body createChildRequest: CreateChildRequest
    )
    /**
     * Sent as form fields. Retrofit's string converter turns type into text and falls back to
     * toString() when no converter factory supplies one.
     */
    @FormUrlEncoded
    @POST("/api/v1/requests")
    suspend fun addChildToUserProfile(
        @Field("type") type: RequestType,
        @Field("code") code: String
    )
    /**
     * String values arrive as ready-made RequestBody parts, so they go out verbatim. The Int parts
     * schoolId and type pass through the registered body converter instead. Each attachments
     * element is added as a part carrying its own name and headers.
     */
    @Multipart
    @POST("/api/v1/requests")
    suspend fun connectChildToSchool(
        @Part("region") region: RequestBody,
        @Part("city") city: RequestBody,
        @Part("schoolId") schoolId: Int,
        @Part("class") className: RequestBody,
        @Part("childId") childId: RequestBody,
        @Part("type") type: Int,
        @Part attachments: ArrayList<MultipartBody.Part>
    )
    /**
     * Uses the same multipart scheme as connectChildToSchool, with subjects pre-encoded by the
     * caller into one part.
     */
    @Multipart
    @POST("/api/v1/requests")
    suspend fun sendTeacherRequest(
        @Part("type") type: Int,
        @Part("subjects") subjects: RequestBody,
        @Part("schoolId") schoolId: Int,
        @Part attachments: ArrayList<MultipartBody.Part>
    )

    /**
     * Each params entry adds a query parameter after take, and the reply is parsed into a paged
     * list.
     */
    @GET("/api/v1/requests")
    suspend fun getRequests(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<RequestResponse>

    @GET("/api/v1/requests/{requestId}")
    suspend fun getRequest(@Path("requestId") id: String): RequestDetailsResponse

    @PUT("/api/v1/requests/{requestId}/approve")
    suspend fun approveRequest(@Path("requestId") id: String): Response<Unit>

    @PUT("/api/v1/requests/{requestId}/reject")
    suspend fun rejectRequest(
        @Path("requestId") id: String,
        @Body rejectRequestDetails: RejectRequestDetails
    ): Response<Unit>
    @POST("/api/v1/requests/batch")
    suspend fun createListOfChangeMarkRequests(
        @Body changeMarkRequests: ChangeMarkListRequest
    ): Response<Unit>
}
