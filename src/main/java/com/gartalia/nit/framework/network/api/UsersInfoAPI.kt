/*
 * Declares the Retrofit service for user accounts: lookup and filtering, profile and photo
 * changes, role and subject changes, creation of workers and students, and registration of push
 * tokens on two servers. Methods that return Response<Unit> or Response<IdResponse> let callers
 * read the status code without an exception. Methods declared with a plain body type, or with no
 * return type, make Retrofit throw HttpException on a non-2xx reply. Relative paths resolve
 * against the client's base URL, while the chat-server token calls take an @Url so they can reach
 * a different host.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.ChangeSubjectRequest
import com.gartalia.nit.framework.network.dto.request.ChangeUserRoleRequest
import com.gartalia.nit.framework.network.dto.request.CreateStudentsAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.DeviceToken
import com.gartalia.nit.framework.network.dto.request.DeviceTokenRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface UsersInfoAPI {

    /**
     * Each entry of params becomes its own query parameter beside take, with its value turned into
     * a string; for example, take 20 with role mapped to student gives ?take=20&role=student.
     */
    @GET("/api/v1/users")
    suspend fun loadUserByCustomFilter(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<UserResponse>

    @GET("/api/v1/users/{userId}")
    suspend fun loadUserInfo(
        @Path("userId") userId: String,
    ): UserResponse

    @GET("/api/v1/visiting/users")
    suspend fun loadStudentsByVisiting(
        @Query("classId") classId: String,
        @Query("scheduleId") scheduleId: String,
    ): GeneralListResponse<SmallUserInfo>

    /**
     * The whole UserModel is serialized as the request body by the converter the client was built
     * with.
     */
    @PUT("/api/v1/users/{id}")
    suspend fun updateUserInfo(
        @Path("id") userId: String,
        @Body params: UserModel,
    ): Response<Unit>

    @DELETE("/api/v1/users/{userId}/soft-delete")
    suspend fun deleteUserSoft(
        @Path("userId") userId: String,
    ): Response<Unit>

    @Multipart
    @PUT("/api/v1/users/{id}/image")
    suspend fun updateUserPhoto(
        @Path("id") userId: String,
        @Part image: MultipartBody.Part,
    ): Response<Unit>

    /**
     * The school and user headers are passed per call here, while userId in the path names the
     * user whose subjects are changed.
     */
    @PUT("/api/v1/users/{userId}/subjects")
    suspend fun changeSubjectForUser(
            @Header("x-nit-requested-school-id") schoolId: Int,
            @Header("x-nit-requested-user-id") headerUserId: String,
            @Path("userId") userId: String,
            @Body data: ChangeSubjectRequest,
    ): Response<Unit>

    @DELETE("/api/v1/users/{id}/image")
    suspend fun deleteUserPhoto(
        @Path("id") userId: String,
    ): Response<Unit>

    @POST("/api/v1/fcm-notifications")
    suspend fun savePushNotificationTokenOnMainServer(@Body token: DeviceToken)

    // Retrofit's @DELETE does not allow a request body, so the generic form is used
    @HTTP(method = "DELETE", path = "/api/v1/fcm-notifications", hasBody = true)
    suspend fun deletePushNotificationTokenFromMainServer(@Body token: DeviceToken)

    @PUT
    suspend fun savePushNotificationTokenOnChatServer(
        @Body token: DeviceTokenRequest,
        @Url
        url: String = Hosts.url("https://chat-api.sample-edu.example/devices")
    )

    /**
     * There is no default URL, so every caller supplies the full target address.
     */
    @DELETE
    suspend fun deletePushNotificationsTokenFromChatServer(
        @Url
        url: String
    )

    /**
     * Both creation calls wrap IdResponse in Response, so a failed status reaches the caller as a
     * non-successful Response rather than as an exception.
     */
    @POST("/api/v1/users/worker")
    suspend fun createNewWorker(@Body data: CreateUserAsAdminRequest) : Response<IdResponse>

    @POST("/api/v1/users/children-with-parents")
    suspend fun createNewStudents(@Body data: CreateStudentsAsAdminRequest): Response<IdResponse>

    @PUT("/api/v1/users/change-role")
    suspend fun changeUserRole(
            @Header("x-nit-requested-school-id") schoolId: Int,
            @Header("x-nit-requested-user-id") userId: String,
            @Body data: ChangeUserRoleRequest,
    ): Response<Unit>
}
