/*
 * Declares suspend Retrofit calls for class records, the per-subject groups of a class, lookups of
 * class-related users, subjects and the class-leader changelog, and a mark-report request. All
 * paths are absolute paths under /api/v1 of the base URL. Listing calls take a page size as take,
 * and where a map is present every entry becomes an extra query parameter. Calls that write return
 * Response, so callers read the status themselves.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.AddStudentToClassRequest
import com.gartalia.nit.framework.network.dto.request.CreateClassRequest
import com.gartalia.nit.framework.network.dto.request.EditClassRequest
import com.gartalia.nit.framework.network.dto.request.group.CreateGroupRequest
import com.gartalia.nit.framework.network.dto.request.group.UpdateGroupRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.ClassDataResponse
import com.gartalia.nit.framework.network.dto.response.ClassLeaderChangelogResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse
import com.gartalia.nit.framework.network.dto.response.GroupSubjectResponse
import com.gartalia.nit.framework.network.dto.response.MarkReport

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for classes, groups and class-related lookups. Methods that return a body type
 * throw HttpException on a non-2xx reply. Those that return Response<...> hand the status back to
 * the caller instead.
 */
// Kotlin writes Map<String, Any> as Map<String, ?>, which Retrofit refuses for @QueryMap.
@JvmSuppressWildcards
interface ClassesAPI {

    /**
     * take caps the page size. sortBy is still sent as sortBy=name when the caller omits it,
     * because Retrofit sees a Kotlin default as an ordinary non-null value.
     */
    @GET("/api/v1/classes")
    suspend fun loadClasses(
        @Query("take") take: Int,
        @Query("sortBy") sortBy: String = "name"
    ): GeneralListResponse<ClassDataResponse>
    /**
     * The id fills the {classId} segment and Retrofit URL-encodes it, so a value containing /
     * stays a single segment.
     */
    @GET("/api/v1/classes/{classId}")
    suspend fun getClass(@Path("classId") id: String): ClassDataResponse
    @POST("/api/v1/classes")
    suspend fun createClass(
        @Body createClassBody: CreateClassRequest
    ): Response<Unit>
    @PUT("/api/v1/classes/{classId}")
    suspend fun editClassInfo(
        @Path("classId") classId: String,
        @Body classInfo: EditClassRequest
    ): Response<Unit>

    @DELETE("/api/v1/classes/{classId}")
    suspend fun deleteClass(@Path("classId") id: String): Response<Unit>

    @POST("/api/v1/classes/{classId}/users")
    suspend fun addStudentToClass(
        @Path("classId") classId: String,
        @Body addStudentToClassRequest: AddStudentToClassRequest
    ): Response<Unit>
    /**
     * Lives under the journals path rather than classes. It sends myClassesOnly=false unless the
     * caller asks for only their own classes.
     */
    @GET("/api/v1/journals/classes")
    suspend fun loadClassesForAdmin(
        @Query("scheduleId") scheduleId: String,
        @Query("myClassesOnly") myClassesOnly: Boolean = false
    ): GeneralListResponse<ClassAdminInfoResponse>
    /**
     * On success the body holds the created group. On an error status body() is null and the
     * details sit in errorBody().
     */
    @POST("/api/v1/classes/{classId}/groups")
    suspend fun createNewGroupForSubject(
        @Path("classId") classId: String,
        @Body createGroup: CreateGroupRequest
    ): Response<GroupScheduleResponse>
    /**
     * Retrofit matches parameters by annotation, not position, so the body can come first here and
     * both path values are still bound by name. subjectId picks which subject's groups in the
     * class are edited.
     */
    @PUT("/api/v1/classes/{classId}/groups/{subjectId}")
    suspend fun editGroups(
        @Body updateGroupRequest: UpdateGroupRequest,
        @Path("classId") classId: String,
        @Path("subjectId") subjectId: String
    ): Response<GroupScheduleResponse>
    /**
     * Each map entry is appended after take as name=value, using the value's string form. Retrofit
     * rejects a map holding a null key or value with IllegalArgumentException.
     */
    @GET("/api/v1/groups")
    suspend fun loadClassGroups(
        @Query("take") take: Int,
        @QueryMap params: Map<String, Any>
    ): GeneralListResponse<GroupScheduleResponse>
    @DELETE("/api/v1/classes/{classId}/groups/{subjectId}")
    suspend fun deleteGroupSubject(
        @Path("classId") classId: String,
        @Path("subjectId") subjectId: String
    ): Response<Unit>

    /**
     * Has no return type, so the reply body is discarded and only a non-2xx status, which throws,
     * reaches the caller. No PDF content comes back through this call.
     */
    @POST("/api/v1/reports/child-marks/pdf")
    suspend fun generateMarkReport(
        @Body markReport: MarkReport
    )
    @GET("/api/v1/users")
    suspend fun loadClassRelatedUsers(
        @Query("take") take: Int,
        @QueryMap params: Map<String, Any>
    ): GeneralListResponse<UserResponse>
    @DELETE("/api/v1/class-teachers-changelog/{id}")
    suspend fun deleteClassLeaderChangelog(
        @Path("id") id: String
    ): Response<Unit>
    @GET("/api/v1/class-teachers-changelog")
    suspend fun loadClassLeaderChangeHistory(
        @Query("take") take: Int,
        @QueryMap params: Map<String, Any>
    ): GeneralListResponse<ClassLeaderChangelogResponse>
    @GET("/api/v1/subjects")
    suspend fun loadSubjectsForGroupCreation(
        @Query("take") take: Int,
        @QueryMap params: Map<String, Any>
    ): GeneralListResponse<GroupSubjectResponse>
}
