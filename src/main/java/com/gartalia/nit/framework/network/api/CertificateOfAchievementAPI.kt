/*
 * Loads data for achievement certificates: classes, decisions, achievements with their wishes and
 * marks, general achievements, diagnostic works and student observation tables. It also edits
 * wishes and general achievement marks. Most list calls take a take count plus a query map of
 * filters and return a GeneralListResponse. Write calls returning Response<Unit> leave status
 * checks to the caller. Paths start with a slash and resolve from the host root, except the
 * per-user loadAchievements.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.framework.network.dto.request.nush.NushSetMarkRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResultResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkSubjects
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievementMark
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementMark
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDecisionResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationCharacteristicResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationColumnsAndMarks
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse

import java.util.HashMap

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CertificateOfAchievementAPI {

    /**
     * nushOnly defaults to true, so callers get the filtered class list unless they pass false.
     */
    @GET("/api/v1/journals/classes")
    suspend fun loadNushClasses(
        @Query("nushOnly") nushOnly: Boolean = true
    ): GeneralListResponse<ClassAdminInfoResponse>

    /**
     * Loads one user's nush decision by user id, unlike loadUserNushDecisions, which pages through
     * decisions filtered by params.
     */
    @GET("/api/v1/users/{userId}/nush-decision")
    suspend fun loadNushDecisions(
        @Path("userId") userId: String
    ): NushDecisionResponse

    /**
     * The filters in params are appended as separate query parameters next to take.
     */
    @GET("/api/v1/nush-decisions")
    suspend fun loadUserNushDecisions(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<UserNushDecisionResponse>

    /**
     * Overloads the paged loadAchievements by parameter list. Its path has no leading slash, so it
     * resolves under the base URL's path, and it returns the same NushDecisionResponse type as
     * loadNushDecisions.
     */
    @GET("users/{id}/achievements")
    suspend fun loadAchievements(
        @Path("id") userId: String
    ): NushDecisionResponse

    @GET("/api/v1/achievements")
    suspend fun loadAchievements(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<NushAchievement>

    @GET("/api/v1/achievement-wishes")
    suspend fun loadAchievementWishes(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<NushAchievementWish>

    @GET("/api/v1/achievement-marks")
    suspend fun loadAchievementMarks(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<NushAchievementMark>

    // Educational activity characteristics of the student (Ach Nush)
    @GET("/api/v1/general-achievements")
    suspend fun loadGeneralAchievements(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<GeneralAchievement>

    // Marks for Educational activity characteristic of the student (Ach Nush)
    @GET("/api/v1/general-achievement-marks")
    suspend fun loadGeneralAchievementMarks(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<GeneralAchievementMark>

    /**
     * Sends the whole wish object as the body; the wishId in the path selects the record to
     * update.
     */
    @PUT("/api/v1/achievement-wishes/{wishId}")
    suspend fun editWish(
        @Path("wishId") wishId: String,
        @Body updatedWish: NushAchievementWish,
    ): Response<Unit>

    /**
     * Creating takes a CreateWish body rather than a NushAchievementWish, and hands back no id.
     */
    @POST("/api/v1/achievement-wishes")
    suspend fun createWish(
        @Body createWish: CreateWish,
    ): Response<Unit>

    @DELETE("/api/v1/achievement-wishes/{wishId}")
    suspend fun deleteWish(
        @Path("wishId") wishId: String,
    ): Response<Unit>

    /**
     * List counterpart to loadDiagnosticWorkResults, which takes a single diagnostic work id
     * instead of take and filters.
     */
    @GET("/api/v1/diagnostic-works")
    suspend fun loadDiagnosticWorks(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<DiagnosticWorkResponse>

    /**
     * Subjects for diagnostic works come from the rules dropdown route, filtered by params.
     */
    @GET("/api/v1/rules/dropdown")
    suspend fun loadSubjects(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<DiagnosticWorkSubjects>

    /**
     * pagination is sent as a true or false query value; this call has no take parameter.
     */
    @GET("/api/v1/diagnostic-works/{diagnosticWorkId}/pages")
    suspend fun loadDiagnosticWorkResults(
        @Path("diagnosticWorkId") diagnosticWorkId: String,
        @Query("pagination") pagination: Boolean,
    ): DiagnosticWorkResultResponse

    // Characteristics for diagnostic testing of student (Ach Nush)
    @GET("/api/v1/students-observation-rows")
    suspend fun loadStudentObservationCharacteristics(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<StudentObservationCharacteristicResponse>

    // Data for diagnostic testing table for each student (Ach Nush)
    @GET("/api/v1/students-observations/pages")
    suspend fun loadObservationColumns(
        @Query("scheduleId") scheduleId: String,
        @Query("classId") classId: String,
        @Query("subject") subject: String,
        @Query("pagination") page: Boolean,
        @Query("userId") userId: String,
        @Query("domainId") domainId: String?,
    ): StudentObservationColumnsAndMarks

    // Add mark to the student for Educational activity characteristic (Ach Nush)
    @POST("/api/v1/general-achievement-marks")
    suspend fun setEducationalActivityCharacteristicMark(
        @Body nushSetMarkRequest: NushSetMarkRequest
    ): IdResponse

    /**
     * Returns Response<Unit>, so a failed delete surfaces as a non-2xx status rather than an
     * exception.
     */
    @DELETE("/api/v1/general-achievement-marks/{markId}")
    suspend fun deleteEducationalActivityCharacteristicMark(@Path("markId") markId: String): Response<Unit>
}
