/*
 * Implements ScheduleRemoteDataSource on top of BaseApiConnector, which receives the ScheduleAPI
 * class and the HeaderController and supplies apiClient, the ScheduleAPI calls used here. Several
 * methods pass their arguments straight through. The list methods first build a query map with
 * KendoQueryFilter.Builder, using AND logic with field filters and an optional sort, and hand it
 * to the API. Most of those calls also pass a fixed 999 as the first argument; getScheduleDates
 * leaves that argument out so the API default applies.
 */
package com.gartalia.nit.data.schedule

import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.ScheduleAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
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

class ScheduleRemoteDataSourceImpl(headerController: HeaderController) :
    BaseApiConnector<ScheduleAPI>(ScheduleAPI::class.java, headerController), ScheduleRemoteDataSource {
    /**
     * Passes both ids through unchanged and returns the whole ScheduleResponse.
     */
    override suspend fun getScheduleForClass(id: String, classId: String): ScheduleResponse {
        return apiClient.getScheduleForClass(
            id,
            classId
        )
    }

    override suspend fun getActiveAcademicYear(): ActiveAcademicYear {
        return apiClient.getActiveAcademicYear()
    }

    /**
     * Keeps academic years whose classIds contain the given class. Because there is a single
     * condition, the AND logic only matters if more filters are added.
     */
    override suspend fun getAcademicYears(classId: String): GeneralListResponse<AcademicYears> {
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .inFilterField("classIds", classId)
            .build().queryMap
        return apiClient.getAcademicYears(
            999,
            queryMap
        )
    }

    /**
     * Combines four AND conditions: an exact classId, a date on or after dateFrom, a date on or
     * before dateTo (both ends inclusive), and type equal to the number 0. The getTeachers filter,
     * by contrast, passes type as the string "2".
     */
    override suspend fun getScheduleForClass(classScheduleParams: ClassScheduleParams): GeneralListResponse<TeacherScheduleItemResponse> {
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classScheduleParams.classId)
            .greaterThanOrEqualFilterField("date", classScheduleParams.dateFrom)
            .lessThanOrEqualFilterField("date", classScheduleParams.dateTo)
            .equalsFilterField("type", 0)
            .build().queryMap
        return apiClient.getScheduleForClass(
            999,
            queryMap
        )
    }

    override suspend fun getGeneralAcademicYears(): GeneralListResponse<AcademicYears> {
        return apiClient.getGeneralAcademicYears()
    }

    override suspend fun getScheduleForTeachers(semesterId: String): ScheduleResponse {
        return apiClient.getScheduleForTeachers(semesterId)
    }

    /**
     * Keeps users whose type equals "2" and sorts them by fullName ascending, so the list arrives
     * ordered by name.
     */
    override suspend fun getTeachers(): GeneralListResponse<UserResponse> {
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("type", "2")
            .sort("fullName", KendoQueryFilter.KendoSortDirection.ASC)
            .build().queryMap
        return apiClient.getTeachers(
            999,
            queryMap
        )
    }

    override suspend fun getRingsSchedule(): RingsScheduleResponse {
        return apiClient.getRingsSchedule()
    }

    /**
     * Requests a date window hard-coded in the call and returns only the data list of the
     * response, so holidays outside that window are never returned.
     */
    override suspend fun getCalendar(): ArrayList<Holiday>{
        val response = apiClient.getCalendar("2018-01-01", "2030-12-31")
        return response.data
    }

    /**
     * Uses the same classIds filter as getAcademicYears. The map is passed by the name params so
     * that the preceding parameter can keep its default.
     */
    override suspend fun getScheduleDates(classId: String): GeneralListResponse<ScheduleDatesResponse> {
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .inFilterField("classIds", classId)
            .build()
            .queryMap
        // The page size is left to the API's default value
        return apiClient.getScheduleDates(params = queryMap)
    }

    /**
     * Sets only the AND logic with no conditions, so the request carries no filter and asks for
     * every holiday, up to the 999 passed with it.
     */
    override suspend fun getAllHolidaysDates(): GeneralListResponse<Holiday> {
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .build().queryMap
        return apiClient.getAllHolidaysDates(
            999,
            queryMap
        )
    }

}
