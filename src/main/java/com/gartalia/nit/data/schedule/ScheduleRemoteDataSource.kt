/*
 * Declares the suspend calls that the schedule feature makes to the server. They cover class and
 * teacher timetables, academic years, the teacher list, the rings schedule, holidays and schedule
 * dates. Every call returns a network DTO, so callers receive server shapes rather than domain
 * models, and they must run the calls from a coroutine.
 */
package com.gartalia.nit.data.schedule

import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.schedule.ClassScheduleParams
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.Holiday
import com.gartalia.nit.framework.network.dto.response.RingsScheduleResponse
import com.gartalia.nit.framework.network.dto.response.ScheduleResponse
import com.gartalia.nit.framework.network.dto.response.TeacherScheduleItemResponse
import com.gartalia.nit.framework.network.dto.response.schedule.ScheduleDatesResponse

interface ScheduleRemoteDataSource{
    suspend fun getScheduleForClass(id: String, classId: String): ScheduleResponse
    suspend fun getActiveAcademicYear(): ActiveAcademicYear
    suspend fun getAcademicYears(classId: String): GeneralListResponse<AcademicYears>
    /**
     * Overloads getScheduleForClass. This version takes a parameter object with a date range and
     * returns a list wrapper, while the two-string version returns a single ScheduleResponse.
     */
    suspend fun getScheduleForClass(classScheduleParams: ClassScheduleParams): GeneralListResponse<TeacherScheduleItemResponse>
    suspend fun getGeneralAcademicYears(): GeneralListResponse<AcademicYears>
    suspend fun getScheduleForTeachers(semesterId: String): ScheduleResponse
    suspend fun getTeachers(): GeneralListResponse<UserResponse>
    suspend fun getRingsSchedule(): RingsScheduleResponse
    /**
     * Returns a bare ArrayList of holidays, unlike getAllHolidaysDates, which returns the list
     * wrapper.
     */
    suspend fun getCalendar(): ArrayList<Holiday>
    suspend fun getScheduleDates(classId: String): GeneralListResponse<ScheduleDatesResponse>
    suspend fun getAllHolidaysDates(): GeneralListResponse<Holiday>
}
