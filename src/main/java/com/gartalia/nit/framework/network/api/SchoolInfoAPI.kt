/*
 * Declares the Retrofit interface through which the app's network layer makes HTTP calls to the
 * school service. It covers searching regions, cities and schools, loading users, classes and
 * academic years, and reading or changing the visit, grade, briefing and discourse journals, along
 * with study plans, marks and homework checks. Each method is a suspend function, so it must be
 * called from a coroutine. Methods that return a bare type or nothing throw on a non-2xx status,
 * while those returning Response<...> hand the status back for the caller to inspect. Every path
 * starts with a slash, so it resolves from the host root rather than under any path in the base
 * URL, and no state is shared between calls.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.common.RequestType
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.SchoolSettingsModel
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralData
import com.gartalia.nit.domain.model.school.teacherSchedule.VacancyModel
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.AddEditStudyPlanRequest
import com.gartalia.nit.framework.network.dto.request.CreareMarkRequest
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseCourseRequest
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseJournalMarkRequest
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseJournalRecordRequest
import com.gartalia.nit.framework.network.dto.request.CreateInstructionRecordRequest
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.EditJournalDayRequest
import com.gartalia.nit.framework.network.dto.request.GenerateInstructionReportData
import com.gartalia.nit.framework.network.dto.request.TransferAverageMarkToThematicColumnRequest
import com.gartalia.nit.framework.network.dto.request.UserChecksRequest
import com.gartalia.nit.framework.network.dto.request.visit_journal.CreateDayVisitUserInfoRequest
import com.gartalia.nit.framework.network.dto.request.visit_journal.EditDayVisitUserInfosRequest
import com.gartalia.nit.framework.network.dto.response.AverageMarkForColumnResponse
import com.gartalia.nit.framework.network.dto.response.ClassDataResponse
import com.gartalia.nit.framework.network.dto.response.CompetenceResponse
import com.gartalia.nit.framework.network.dto.response.DateRangeForThematicMarkResponse
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalDetailsResponse
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalRecordResponse
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalResponse
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalUserInfoResponse
import com.gartalia.nit.framework.network.dto.response.DiscouseJournalMarkResponse
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.GroupDataResponse
import com.gartalia.nit.framework.network.dto.response.HomeworkImplementationResponse
import com.gartalia.nit.framework.network.dto.response.HomeworkTaskResponse
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfo
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfoResponse
import com.gartalia.nit.framework.network.dto.response.InstructionUserDataRepsponse
import com.gartalia.nit.framework.network.dto.response.JournalClassesResponse
import com.gartalia.nit.framework.network.dto.response.JournalPageResponse
import com.gartalia.nit.framework.network.dto.response.SchoolFullInfoResponse
import com.gartalia.nit.framework.network.dto.response.SchoolInfoResponse
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.SemestersInfoResponse
import com.gartalia.nit.framework.network.dto.response.StudentsResponse
import com.gartalia.nit.framework.network.dto.response.StudyPlanResponse
import com.gartalia.nit.framework.network.dto.response.TeacherScheduleItemResponse
import com.gartalia.nit.framework.network.dto.response.journal.JournalUserResponse
import com.gartalia.nit.framework.network.dto.response.visit_journal.DayVisitUserInfoResponse
import com.gartalia.nit.framework.network.dto.response.visit_journal.VisitJournalResponse
import com.gartalia.nit.framework.network.dto.response.visit_journal.VisitJournalUserResponse

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations; where two overloads share
 * a path they differ only in which query parameters they send.
 */
interface SchoolInfoAPI {

    // school
    @GET("/api/v1/search/regions")
    suspend fun loadAvailableRegions(): GeneralListResponse<String>

    /**
     * Sends the region as a query parameter and decodes the matching city names as plain strings.
     */
    @GET("/api/v1/search/cities")
    suspend fun loadCities(
        @Query("region") region: String,
    ): GeneralListResponse<String>

    /**
     * Both city and region go out as query values, so the school list is narrowed by both, and
     * Retrofit URL-encodes each one.
     */
    @GET("/api/v1/search/schools")
    suspend fun loadSchools(
        @Query("city") city: String,
        @Query("region") region: String,
    ): GeneralListResponse<SchoolResponse>

    /**
     * Decodes straight into the domain SchoolSettingsModel rather than a DTO, so that model's
     * fields must match the response for parsing to succeed.
     */
    @GET("/api/v1/settings")
    suspend fun loadSchoolSettings(): SchoolSettingsModel

    @GET("/api/v1/school")
    suspend fun loadFullSchoolInfo(): SchoolFullInfoResponse

    /**
     * The school and child identifiers travel as custom request headers, with the Int school id
     * written as decimal text, while userId fills the path.
     */
    @GET("/api/v1/users/{userId}/school-info")
    suspend fun loadSchoolInfo(
        @Header("x-nit-requested-school-id") schoolId: Int,
        @Header("x-nit-requested-user-id") childId: String,
        @Path("userId") userId: String,
    ): SchoolInfoResponse

    /**
     * Pages the user list with take and skip; take 20 with skip 40 asks for the third block of 20.
     * Each entry in params is added as one more query parameter.
     */
    @GET("/api/v1/users")
    suspend fun loadSchoolUsers(
        @Query("take") take: Int,
        @Query("skip") skip: Int,
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<UserResponse>

    /**
     * This overload sends only the caller's params, with no paging arguments of its own, and
     * decodes into StudentsResponse instead of a generic list.
     */
    @GET("/api/v1/users")
    suspend fun loadStudentsList(
        @QueryMap params: HashMap<String, Any>
    ): StudentsResponse

    /**
     * The kidId argument fills the {userId} segment, and a DELETE goes to the deactivate sub-path.
     * The Response<Any> return lets the caller read the status instead of catching an exception.
     */
    @DELETE("/api/v1/users/{userId}/deactivate")
    suspend fun removeUserFromSchool(
        @Path("userId") kidId: String,
    ): Response<Any>

    /**
     * Unlike removeUserFromSchool, this targets the user resource itself rather than its
     * deactivate sub-path.
     */
    @DELETE("/api/v1/users/{userId}")
    suspend fun deleteUser(
        @Path("userId") userId: String,
    ): Response<Any>

    /**
     * Looks up users by id. With the defaults, the request carries filter[logic]=and and one
     * filter entry with field id and operator inasobject. Retrofit repeats
     * filter[filters][0][value] once per array element, so two ids give two value parameters, and
     * an empty array sends none. Kotlin fills in the defaults before Retrofit sees the call, and
     * take caps the result at 99.
     */
    @GET("/api/v1/users")
    suspend fun loadStudentsList(
        @Query("take") take: Int = 99,
        @Query("filter[logic]") logic: String = "and",
        @Query("filter[filters][0][field]") field: String = "id",
        @Query("filter[filters][0][operator]") operator: String = "inasobject",
        @Query("filter[filters][0][value]") values: Array<String>,
    ): StudentsResponse

    /**
     * Scopes the subject search to one school by its numeric id.
     */
    @GET("/api/v1/search/subjects")
    suspend fun loadSubjects(
        @Query("schoolId") schoolId: Int,
    ): GeneralListResponse<UserResponse.SubjectResponse>

    /**
     * The class data depends on the scheduleId query as well as on the class id in the path.
     */
    @GET("/api/v1/classes/{classId}")
    suspend fun loadClassData(
        @Path("classId") classId: String,
        @Query("scheduleId") scheduleId: String,
    ): ClassDataResponse

    /**
     * Only take is sent, so the result is capped at the caller's count with no skip.
     */
    @GET("/api/v1/classes")
    suspend fun loadClasses(
        @Query("take") take: Int
    ): GeneralListResponse<ClassDataResponse>

    @GET("/api/v1/groups/{groupId}")
    suspend fun loadGroupData(
        @Path("groupId") groupId: String,
    ): GroupDataResponse

    //general info
    @GET("/api/v1/academic-years")
    suspend fun loadGeneralAcademicYearInfo(@QueryMap params: HashMap<String, Any>): GeneralListResponse<ScheduleGeneralData>

    /**
     * take defaults to 999, so one call with the default asks for up to 999 vacancies without
     * paging.
     */
    @GET("/api/v1/vacancies")
    suspend fun loadVacancies(
        @Query("take") take: Int = 999,
    ): GeneralListResponse<VacancyModel>

    /**
     * take is sent alongside the params map, and if the map also holds a take key, both parameters
     * go out.
     */
    @GET("/api/v1/education-forms")
    suspend fun loadEducationForms(
        @Query("take") take: Int,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<EducationFormResponse>

    /**
     * Reads, for one schedule, the record behind the listen sub-path. It pairs with
     * putInstructionBriefingConfirmation, which issues a PUT on a listen sub-path for one record
     * id.
     */
    @GET("/api/v1/briefing-journals/listen")
    suspend fun checkIfInstructionBriefingNeedsConfirmation(
        @Query("scheduleId") scheduleId: String
    ): InstructionRecordInfo

    @PUT("/api/v1/briefing-journals/{id}/listen")
    suspend fun putInstructionBriefingConfirmation(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * Returns the active academic year from its own sub-path rather than through the
     * academic-years list query.
     */
    @GET("/api/v1/academic-years/active")
    suspend fun loadSemesterInfo(): SemestersInfoResponse

    /**
     * Sends the image as a multipart PUT. The Part must already carry its own form-data name and
     * content type, since the annotation supplies none.
     */
    @PUT("/api/v1/school/image")
    @Multipart
    suspend fun updateSchoolImage(
        @Part image: MultipartBody.Part
    ): Response<Unit>

    /**
     * Sends a DELETE with no body, and the status comes back in the Response.
     */
    @DELETE("/api/v1/school/image")
    suspend fun deleteSchoolImage(): Response<Unit>

    // visit journal
    @GET("/api/v1/visiting")
    suspend fun loadVisitingJournal(
        @Query("classId") classId: String,
        @Query("from") from: String,
        @Query("scheduleId") scheduleId: String,
        @Query("to") to: String
    ): VisitJournalResponse

    /**
     * Same endpoint as the overload above plus a page query, so a page number selects one slice of
     * the range between from and to.
     */
    @GET("/api/v1/visiting")
    suspend fun loadVisitingJournal(
        @Query("classId") classId: String,
        @Query("from") from: String,
        @Query("scheduleId") scheduleId: String,
        @Query("to") to: String,
        @Query("page") page: Int,
    ): VisitJournalResponse

    @GET("/api/v1/visiting/users")
    suspend fun loadUsersForVisitingJournal(
        @Query("classId") classId: String,
        @Query("scheduleId") scheduleId: String,
    ): GeneralListResponse<VisitJournalUserResponse>

    /**
     * Fetches one user's visit record for a single date, and all four query values are required
     * non-null strings.
     */
    @GET("/api/v1/visiting/day")
    suspend fun getDayVisitUserInfo(
        @Query("classId") classId: String,
        @Query("date") date: String,
        @Query("scheduleId") scheduleId: String,
        @Query("userId") userId: String,
    ): DayVisitUserInfoResponse

    /**
     * Posts the whole list as one request body. With no declared return type, a non-2xx status is
     * thrown as an exception rather than returned.
     */
    @POST("/api/v1/visiting")
    suspend fun createDayVisitUserInfo(
        @Body data: List<CreateDayVisitUserInfoRequest>
    )

    /**
     * Retrofit repeats the ids parameter once per array element, and since nothing is returned, a
     * non-2xx status throws.
     */
    @DELETE("/api/v1/visiting")
    suspend fun deleteDayVisitUserInfo(
        @Query("ids") ids: Array<String>
    )

    /**
     * Sends every edit in one PUT body, and a failure surfaces as an exception.
     */
    @PUT("/api/v1/visiting")
    suspend fun editDayVisitUserInfo(
        @Body data: EditDayVisitUserInfosRequest
    )

    // journal
    @GET("/api/v1/training-plans")
    suspend fun loadStudyPlan(
        @Query("take") take: Int = 50,
        @Query("skip") skip: Int,
        @QueryMap params: HashMap<String, Any>,
    ): StudyPlanResponse

    /**
     * take defaults to 50 while skip must be given; skip 100 with the default take returns the
     * third block of 50. Every map entry is added as a further query parameter.
     */
    @GET("/api/v1/competences")
    suspend fun loadCompetences(
        @Query("take") take: Int = 50,
        @Query("skip") skip: Int,
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<CompetenceResponse>

    @POST("/api/v1/training-plans")
    suspend fun createStudyPlan(
        @Body data: AddEditStudyPlanRequest
    ): Response<Unit>

    /**
     * Uses the same body type as createStudyPlan and names the plan to overwrite by the id in the
     * path.
     */
    @PUT("/api/v1/training-plans/{id}")
    suspend fun editStudyPlan(
        @Body data: AddEditStudyPlanRequest,
        @Path("id") id: String
    ): Response<Unit>

    @DELETE("/api/v1/training-plans/{id}")
    suspend fun deleteStudyPlan(
        @Path("id") id: String
    ): Response<Unit>


    /**
     * Same path as loadJournalPage but without a page query, which leaves the choice of page to
     * the server.
     */
    @GET("/api/v1/journals/{journalId}/pages")
    suspend fun loadRelevantJournalPage(
        @Path("journalId") journalId: String
    ): JournalPageResponse

    @GET("/api/v1/journals/{journalId}/pages")
    suspend fun loadJournalPage(
        @Path("journalId") journalId: String,
        @Query("page") page: Int
    ): JournalPageResponse

    /**
     * Returns nothing, so a failed delete surfaces as an exception rather than as a status.
     */
    @DELETE("/api/v1/journal-days/{id}")
    suspend fun deleteJournalDay(
        @Path("id") id: String
    )

    /**
     * The journal day is chosen by the path id, while the new values travel in the PUT body.
     */
    @PUT("/api/v1/journal-days/{id}")
    suspend fun editJournalDay(
        @Path("id") id: String,
        @Body editRequest: EditJournalDayRequest
    ): Response<Unit>

    /**
     * Returns the created mark decoded from the response, so the caller gets the stored mark
     * without reloading the journal page.
     */
    @POST("/api/v1/marks")
    suspend fun createMark(
        @Body data: CreareMarkRequest
    ): JournalPageResponse.Mark

    /**
     * Reuses the create body type, with the mark id in the path, and returns the updated mark.
     */
    @PUT("/api/v1/marks/{id}")
    suspend fun editMark(
        @Body data: CreareMarkRequest,
        @Path("id") markId: String,
    ): JournalPageResponse.Mark

    @DELETE("/api/v1/marks/{id}")
    suspend fun deleteMark(
        @Path("id") markId: String
    ): Response<Unit>

    /**
     * This is a PUT with no body; the id in the path names a homework implementation.
     */
    @PUT("/api/v1/homework-implementations/{id}/check")
    suspend fun markHomeWorkAsChecked(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * take is sent alongside the filter map, and the result is a generic list of briefing records.
     */
    @GET("/api/v1/briefing-journals")
    suspend fun loadInstructionRecordsJournal(
        @QueryMap params: HashMap<String, Any>,
        @Query("take") take: Int,
    ): GeneralListResponse<InstructionRecordInfoResponse>

    @GET("/api/v1/briefing-journals/{instructionModelId}/users")
    suspend fun loadInstructionRecordsUsers(
        @Path("instructionModelId") instructionModelId: String,
    ): GeneralListResponse<InstructionUserDataRepsponse>

    /**
     * Sends the user checks for one briefing journal as the PUT body, with the journal addressed
     * by the path id.
     */
    @PUT("/api/v1/briefing-journals/{id}/user-checks")
    suspend fun putUserChecks(
        @Path("id") journalId: String,
        @Body data: UserChecksRequest
    ): Response<Unit>

    @POST("/api/v1/briefing-journals/")
    suspend fun createInstructionRecord(
        @Body data: CreateInstructionRecordRequest
    ): Response<Unit>

    /**
     * Shares CreateInstructionRecordRequest with createInstructionRecord, so create and edit send
     * the same body shape.
     */
    @PUT("/api/v1/briefing-journals/{id}")
    suspend fun editInstructionRecord(
        @Path("id") recordID: String,
        @Body data: CreateInstructionRecordRequest
    ): Response<Unit>

    @DELETE("/api/v1/briefing-journals/{id}")
    suspend fun deleteInstructionRecord(
        @Path("id") recordID: String,
    ): Response<Unit>

    /**
     * Posts the report parameters. Only the status is kept here, because a Unit body is discarded.
     */
    @POST("/api/v1/reports/briefing-journal/pdf")
    suspend fun generateInstructionRecordReport(
        @Body data: GenerateInstructionReportData
    ): Response<Unit>

    // discourse journal
    @GET("/api/v1/discource-journals/subjects")
    suspend fun loadDiscourceJournals(
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<DiscourseJournalResponse>

    /**
     * The details come from the base path with filters in the map, while loadDiscourceJournals
     * reads the subjects sub-path.
     */
    @GET("/api/v1/discource-journals")
    suspend fun loadDiscourseJournalDetails(
        @QueryMap params: HashMap<String, Any>,
    ): DiscourseJournalDetailsResponse

    /**
     * Pages the work-content records with take and skip on top of the filter map.
     */
    @GET("/api/v1/discource-journals/work-content")
    suspend fun loadDiscourseJournalRecords(
        @QueryMap params: HashMap<String, Any>,
        @Query("take") take: Int,
        @Query("skip") skip: Int,
    ): GeneralListResponse<DiscourseJournalRecordResponse>

    /**
     * The users are read from the practice-journals path, though the result is decoded as
     * discourse journal user info.
     */
    @GET("/api/v1/practice-journals/{journalId}/users")
    suspend fun loadDiscourseJournalUsers(
        @Path("journalId") journalId: String,
    ): GeneralListResponse<DiscourseJournalUserInfoResponse>

    @POST("/api/v1/discource-journals")
    suspend fun createDiscourseRecord(
        @Body data: CreateDiscourseCourseRequest
    ): Response<Unit>

    /**
     * Edits reuse the create body type, and the record id in the path selects which record is
     * replaced.
     */
    @PUT("/api/v1/discource-journals/{recordId}")
    suspend fun editDiscourseRecord(
        @Path("recordId") recordId: String,
        @Body data: CreateDiscourseCourseRequest,
    ): Response<Unit>

    @DELETE("/api/v1/discource-journals/{recordId}")
    suspend fun deleteDiscourseRecord(
        @Path("recordId") recordId: String,
    ): Response<Unit>

    /**
     * The journal id is the last path segment here, whereas the edit and delete calls place it
     * before work-content.
     */
    @POST("/api/v1/discource-journals/work-content/{journalId}")
    suspend fun createDiscourseJournalRecord(
        @Path("journalId") journalId: String,
        @Body data: CreateDiscourseJournalRecordRequest
    ): Response<Unit>

    /**
     * Both ids are needed: the journal id, then the record id within it.
     */
    @PUT("/api/v1/discource-journals/{journalId}/work-content/{recordId}")
    suspend fun editDiscourseJournalRecord(
        @Path("journalId") journalId: String,
        @Path("recordId") recordId: String,
        @Body data: CreateDiscourseJournalRecordRequest
    ): Response<Unit>

    @DELETE("/api/v1/discource-journals/{journalId}/work-content/{recordId}")
    suspend fun deleteDiscourseJournalRecord(
        @Path("journalId") journalId: String,
        @Path("recordId") recordId: String,
    ): Response<Unit>

    // teacher schedule
    @GET("/api/v1/journal-days")
    suspend fun loadTeacherSchedule(
        @QueryMap kendoFiler: HashMap<String, Any>,
        @Query("take") take: Int,
    ): GeneralListResponse<TeacherScheduleItemResponse>

    /**
     * Posts to the same journal-days endpoint as createNewJournalDay but with a thematic-column
     * body. It returns the new id directly and throws on a non-2xx status.
     */
    @POST("/api/v1/journal-days")
    suspend fun createThematicColumn(
        @Body thematicColumnData: CreateThematicJournalColumnRequest
    ): IdResponse

    /**
     * Edits a journal day by id with a thematic-column body; columnId fills the same journal-days
     * path that editJournalDay uses.
     */
    @PUT("/api/v1/journal-days/{columnId}")
    suspend fun editThematicColumn(
        @Body thematicColumnData: CreateThematicJournalColumnRequest,
        @Path("columnId") columnId: String
    ): Response<Unit>

    /**
     * Wraps IdResponse in Response, so the caller checks the status and reads the id from body(),
     * which is null when the call fails.
     */
    @POST("/api/v1/journal-days")
    suspend fun createNewJournalDay(
        @Body data: CreateJournalColumnRequest
    ): Response<IdResponse>

    // journal
    @GET("/api/v1/journals/classes")
    suspend fun loadJournalClasses(
        @Query("scheduleId") semesterId: String,
        @Query("myClassesOnly") myClassesOnly: Boolean = false,
    ): JournalClassesResponse

    /**
     * includeInactive defaults to true, so inactive teachers are included unless the caller passes
     * false.
     */
    @GET("/api/v1/journals/teachers")
    suspend fun loadJournalTeachers(
        @Query("includeInactive") includeInactive: Boolean = true,
    ): GeneralListResponse<UserResponse>

    @GET("/api/v1/journals/{journalId}/users")
    suspend fun loadUsersForJournal(
        @Path("journalId") journalId: String,
    ): GeneralListResponse<JournalUserResponse>

    /**
     * Requests, for one column, the date range on the from-first-thematic sub-path.
     */
    @GET("/api/v1/journal-days/{columnId}/from-first-thematic")
    suspend fun loadDateRangeForThematicMark(
        @Path("columnId") columnId: String
    ): DateRangeForThematicMarkResponse

    /**
     * The server computes the averages for the column, and the device only decodes the resulting
     * list.
     */
    @GET("/api/v1/journal-days/{columnId}/average")
    suspend fun calculateAverageMark(
        @Path("columnId") columnId: String
    ): GeneralListResponse<AverageMarkForColumnResponse>

    @POST("/api/v1/discourse-journal-marks")
    suspend fun createDiscourseJournalMark(
        @Body data: CreateDiscourseJournalMarkRequest
    ): DiscouseJournalMarkResponse

    /**
     * Deletes one discourse journal mark by id, and the status returns in the Response.
     */
    @DELETE("/api/v1/discourse-journal-marks/{markId}")
    suspend fun deleteDiscourseJournalMark(
        @Path("markId") markId: String
    ): Response<Unit>

    /**
     * from and to are sent as plain text, so they must already be formatted the way the server
     * parses dates.
     */
    @GET("/api/v1/journal-days/{columnId}/custom-columns")
    suspend fun loadCustomColumns(
        @Path("columnId") columnId: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): GeneralListResponse<JournalPageModel.JournalDay>

    /**
     * Decodes directly into the domain JournalDay model rather than a DTO.
     */
    @GET("/api/v1/journal-days/{journalDayId}")
    suspend fun loadJournalDay(
        @Path("journalDayId") journalDayId: String
    ): JournalPageModel.JournalDay

    /**
     * Response<Any> leaves the body's type open, decoding it to an untyped value.
     */
    @POST("/api/v1/marks/average")
    suspend fun transferAverageMarkToThematicColumn(
        @Body body: TransferAverageMarkToThematicColumnRequest
    ): Response<Any>

    /**
     * Every map entry is added as a query parameter to the mobile attachments listing.
     */
    @GET("/api/v1/homework-implementations/with-attachments/mobile")
    suspend fun loadHomeworkImplementations(
        @QueryMap params: HashMap<String, Any>,
    ): GeneralListResponse<HomeworkImplementationResponse>

    @GET("/api/v1/homeworks/{id}")
    suspend fun loadHomeworkInfo(
        @Path("id") id: String,
    ): HomeworkTaskResponse

    /**
     * Sends a form-encoded POST in which Retrofit leaves out any field whose argument is null, so
     * a null markId or groupId does not appear at all. Ints and Booleans are written as text, and
     * the AbsenceType and RequestType values are turned into text by the configured converters,
     * which default to toString(). Nothing is returned, so a non-2xx status throws.
     */
    @POST("/api/v1/requests")
    @FormUrlEncoded
    suspend fun createEditMarkRequest(
        @Field("markId") markId: String?,
        @Field("classId") classId: String,
        @Field("class") className: String,
        @Field("groupId") groupId: String?,
        @Field("childId") childId: String,
        @Field("subject") subject: String,
        @Field("markDay") markDay: String,
        @Field("newMarkRating") newMarkRating: Int?,
        @Field("oldMarkRating") oldMarkRating: Int?,
        @Field("newCustomMark") newCustomMark: Int?,
        @Field("oldCustomMark") oldCustomMark: Int?,
        @Field("newIsVerbalFormed") newVerbalMark: Boolean?,
        @Field("oldIsVerbalFormed") oldVerbalMark: Boolean?,
        @Field("newLeveledMark") newLeveledMark: Int?,
        @Field("oldLeveledMark") oldLeveledMark: Int?,
        @Field("newMarkPresence") newAbsence: AbsenceType?,
        @Field("oldMarkPresence") oldAbsence: AbsenceType?,
        @Field("reasonOfChanging") reasonOfChange: String,
        @Field("columnId") columnId: String,
        @Field("scheduleId") scheduleId: String,
        @Field("description") description: String?,
        @Field("isDeleting") isDeleting: Boolean,
        @Field("isCustomJournal") isCustomJournal: Boolean?,
        @Field("type") type: RequestType
    )
}
