/*
 * Reads decisions, score cards and attendance totals for students and a parent's children, and
 * records parental access and acceptance through PUT calls. The list calls pair a take count with
 * a free-form query map that Retrofit expands into extra query parameters. Results come wrapped in
 * GeneralListResponse.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.request.AcceptCardRecordRequest
import com.gartalia.nit.framework.network.dto.response.CardRecordResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.GiveAccessToParentsRequest
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse
import com.gartalia.nit.framework.network.dto.response.StudentResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse
import com.gartalia.nit.framework.network.dto.response.card_record.CardRecordCheck

import java.util.HashMap

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CardRecordAPI {

    /**
     * Each entry of params becomes its own query parameter beside take; a key also named take
     * would add a second take value.
     */
    @GET("/api/v1/decisions")
    suspend fun getListOfStudents(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<StudentResponse>

    @GET("/api/v1/score-cards")
    suspend fun getParentsAcquainting(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<ParentsAcquaintedResponse>

    @GET("/api/v1/users/{userId}/total-visiting")
    suspend fun getSelectedChildTotalVisiting(
        @Path("userId") userId: String
    ): GeneralListResponse<TotalVisitingResponse>

    /**
     * Returns the same type as getSelectedChildTotalVisiting, but is keyed by a student id on the
     * decisions route rather than a user id.
     */
    @GET("/api/v1/decisions/{studentId}/total-visiting")
    suspend fun getStudentTotalVisiting(
        @Path("studentId") studentId: String,
    ): GeneralListResponse<TotalVisitingResponse>

    @GET("/api/v1/score-cards/check")
    suspend fun getAccessDataForAllChildren(): GeneralListResponse<CardRecordCheck>

    /**
     * Both semesters bind to scheduleIds, so Retrofit sends that name twice, e.g.
     * classId=c&scheduleIds=s1&scheduleIds=s2.
     */
    @GET("/api/v1/visiting/total")
    suspend fun totalVisiting(
        @Query("classId") classId: String,
        @Query("scheduleIds") firstSemester: String,
        @Query("scheduleIds") secondSemester: String
    ): GeneralListResponse<TotalVisitingResponse>

    @GET("/api/v1/decisions/{studentId}")
    suspend fun getStudentCardRecord(
        @Path("studentId") studentId: String
    ): CardRecordResponse

    @GET("/api/v1/users/{userId}/decision")
    suspend fun getCardRecordForSelectedChild(
        @Path("userId") userId: String,
    ): CardRecordResponse

    /**
     * Returns Response<Unit>, so a non-2xx status does not throw; the caller must check
     * isSuccessful.
     */
    @PUT("/api/v1/score-cards/accept")
    suspend fun acceptCardRecordForSelectedChild(
        @Body params: AcceptCardRecordRequest
    ): Response<Unit>

    @PUT("/api/v1/score-cards")
    suspend fun giveAccessToParents(@Body params: GiveAccessToParentsRequest): Response<Unit>
}
