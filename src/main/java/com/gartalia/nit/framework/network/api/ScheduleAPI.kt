/*
 * Declares schedule-related reads: academic years, ring and class schedules, journal days,
 * teachers and day-offs. Several calls share the academic-years and day-offs paths and differ only
 * in the query they send and the type the reply is parsed into.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.Holiday
import com.gartalia.nit.framework.network.dto.response.RingsScheduleResponse
import com.gartalia.nit.framework.network.dto.response.ScheduleResponse
import com.gartalia.nit.framework.network.dto.response.TeacherScheduleItemResponse
import com.gartalia.nit.framework.network.dto.response.schedule.ScheduleDatesResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ScheduleAPI {
    @GET("/api/v1/academic-years/active")
    suspend fun getActiveAcademicYear(): ActiveAcademicYear
    @GET("/api/v1/academic-years")
    suspend fun getGeneralAcademicYears(): GeneralListResponse<AcademicYears>
    @GET(" /api/v1/academic-years")
    suspend fun getRingsSchedule(): RingsScheduleResponse
    /**
     * Shares its name with the journal-days call below. Kotlin picks the overload from the
     * argument types: two path values here, a page size and a query map there.
     */
    @GET("/api/v1/schedules/{id}/classes/{classId}")
    suspend fun getScheduleForClass(
        @Path("id") id: String,
        @Path("classId") classId: String
    ): ScheduleResponse
    @GET("/api/v1/journal-days")
    suspend fun getScheduleForClass(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<TeacherScheduleItemResponse>
    /**
     * take defaults to 1 while params is required, so callers pass the filters by name and ask for
     * one academic year unless they set take.
     */
    @GET("/api/v1/academic-years")
    suspend fun getScheduleDates(
        @Query("take") take: Int = 1,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<ScheduleDatesResponse>
    @GET("/api/v1/schedules/{semesterId}")
    suspend fun getScheduleForTeachers(@Path("semesterId") semesterId: String): ScheduleResponse
    /**
     * Sends the range as DateFrom and DateTo with capitalized names. getAllHolidaysDates calls the
     * same path with take and a query map instead.
     */
    @GET("/api/v1/day-offs")
    suspend fun getCalendar(
        @Query("DateFrom") from: String,
        @Query("DateTo") to: String
    ): GeneralListResponse<Holiday>
    /**
     * Uses the same users path as ClassesAPI.loadClassRelatedUsers. Here the map is typed as
     * HashMap, so callers must build that concrete type.
     */
    @GET("/api/v1/users")
    suspend fun getTeachers(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<UserResponse>
    @GET("/api/v1/academic-years")
    suspend fun getAcademicYears(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<AcademicYears>
    @GET("/api/v1/day-offs")
    suspend fun getAllHolidaysDates(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<Holiday>

}
