/*
 * Declares the server calls behind the school data layer. They cover school lookup by region and
 * city, school settings, users and images, classes, semesters and groups, and the journal
 * features: marks, journal days and thematic columns, study plans, competences, homework checks,
 * the visit journal, instruction records and discourse journals. All calls are suspend functions,
 * so callers must run them in a coroutine. Most return network DTOs, but a few return domain
 * models such as SchoolSettingsModel or JournalPageModel.JournalDay. Several return Retrofit's
 * Response, which leaves the caller to read the HTTP status itself. Some calls take prepared
 * request DTOs, while others take loose strings and ids.
 */
package com.gartalia.nit.data.school

import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanData
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.model.school.SchoolSettingsModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralData
import com.gartalia.nit.domain.model.school.teacherSchedule.VacancyModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.ChangeMarkRequest
import com.gartalia.nit.framework.network.dto.request.CreateDiscourseJournalRecordRequest
import com.gartalia.nit.framework.network.dto.request.CreateInstructionRecordRequest
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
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

import retrofit2.Response
import retrofit2.http.Body

interface SchoolInfoRemoteDataSource {
    suspend fun loadSubjects(schoolId: Int): GeneralListResponse<UserResponse.SubjectResponse>
    suspend fun loadSchoolSettings(): SchoolSettingsModel
    suspend fun loadSchoolInfo(userId: String, schoolId: Int): SchoolInfoResponse
    /**
     * The lookup calls form a chain by their parameters: a region from loadAvailableRegions feeds
     * loadCities, and the chosen city together with the same region then feeds loadSchools.
     */
    suspend fun loadAvailableRegions(): GeneralListResponse<String>
    suspend fun loadCities(region: String): GeneralListResponse<String>
    suspend fun loadSchools(city: String, region: String): GeneralListResponse<SchoolResponse>
    suspend fun loadTeacherSchedule(dateFrom: String, dateTo: String): GeneralListResponse<TeacherScheduleItemResponse>
    suspend fun loadVacancies(): GeneralListResponse<VacancyModel>
    /**
     * skip and take select a window of users of one UserType, and name is nullable.
     */
    suspend fun loadSchoolUsers(
        type: UserType,
        skip: Int,
        take: Int,
        name: String?
    ): GeneralListResponse<UserResponse>

    suspend fun loadFullSchoolInfo(): SchoolFullInfoResponse
    suspend fun loadSemesterInfo(): SemestersInfoResponse
    suspend fun loadClasses(): GeneralListResponse<ClassDataResponse>
    suspend fun loadGroupData(groupId: String): GroupDataResponse
    suspend fun loadClassData(classId: String, scheduleId: String): ClassDataResponse
    suspend fun loadClassesForSemester(semesterId: String): JournalClassesResponse
    suspend fun loadJournalPage(page: Int, journalId: String): JournalPageResponse
    /**
     * The return type is nullable, so callers must handle the case where no
     * InstructionRecordInfoResponse comes back.
     */
    suspend fun loadInstructionJournal(scheduleId: String, classId: String): InstructionRecordInfoResponse?
    suspend fun loadStudentsList(classId: String, groupId: String?): ArrayList<StudentsResponse.StudentData>
    /**
     * Overloads loadStudentsList. This version selects students by an explicit list of ids, while
     * the other takes a class and a nullable group id.
     */
    suspend fun loadStudentsList(studentsIds: ArrayList<String>): ArrayList<StudentsResponse.StudentData>
    /**
     * Takes a whole SemestersInfoModel.Semester rather than an id, as loadVisitingJournal does, so
     * callers need that semester model in hand before calling.
     */
    suspend fun loadUsersForVisitingJournal(
        classId: String,
        semester: SemestersInfoModel.Semester
    ): ArrayList<VisitJournalUserResponse>

    /**
     * deleteSchoolImage and updateSchoolImage return Response<Unit>, so their outcome is read from
     * the HTTP status rather than from a body.
     */
    suspend fun deleteSchoolImage(): Response<Unit>
    suspend fun loadGeneralAcademicYearInfo(classId: String?): GeneralListResponse<ScheduleGeneralData>
    /**
     * teacherId is nullable, while homeworkId and classId are always required.
     */
    suspend fun loadHomeworkImplementations(
        homeworkId: String,
        teacherId: String?,
        classId: String
    ): ArrayList<HomeworkImplementationResponse>

    suspend fun loadEducationForms(classId: String): GeneralListResponse<EducationFormResponse>
    suspend fun markHomeWorkAsChecked(homeWork: HomeWorkImplementationModel.HomeWork)
    /**
     * Unlike loadJournalPage, this call takes no page number, so which page is returned is decided
     * behind this interface.
     */
    suspend fun loadRelevantJournalPage(journalId: String): JournalPageResponse
    suspend fun updateSchoolImage(fileInfo: FileInfo): Response<Unit>
    suspend fun loadHomeworkInfo(id: String): HomeworkTaskResponse
    /**
     * Pages the visit journal of one class and semester by page number. getDayVisitUserInfo then
     * narrows to one user on one date and schedule.
     */
    suspend fun loadVisitingJournal(
        classId: String,
        semester: SemestersInfoModel.Semester,
        page: Int
    ): VisitJournalResponse

    suspend fun getDayVisitUserInfo(
        classId: String,
        date: String,
        scheduleId: String,
        userId: String
    ): DayVisitUserInfoResponse

    /**
     * The three day-visit writes differ in shape: edit takes one request object, delete takes a
     * list of ids and create takes a list of requests, so several entries can change in one call.
     */
    suspend fun editDayVisitUserInfo(data: EditDayVisitUserInfosRequest)
    suspend fun deleteDayVisitUserInfo(ids: List<String>)
    suspend fun createDayVisitUserInfo(data: List<CreateDayVisitUserInfoRequest>)

    suspend fun createEditMarkRequest(request: ChangeMarkRequest)
    /**
     * Study plans and competences take a count of items already loaded as a parameter instead of a
     * page index.
     */
    suspend fun loadStudyPlanPage(journalId: String, alreadyDownloadedAmount: Int): StudyPlanResponse
    /**
     * createStudyPlan and editStudyPlan take the same argument types, CreateEditStudyPlanData plus
     * StudyPlanEntityArgs.
     */
    suspend fun createStudyPlan(studyPlanData: CreateEditStudyPlanData, details: StudyPlanEntityArgs)
    suspend fun loadCompetences(journalId: String, alreadyDownloadedAmount: Int): GeneralListResponse<CompetenceResponse>
    suspend fun editStudyPlan(studyPlanData: CreateEditStudyPlanData, details: StudyPlanEntityArgs)
    suspend fun deleteStudyPlan(id: String)
    /**
     * name and fullName are nullable, so an edit may leave either of them unset, while columnType
     * is always given as a JournalDayType.
     */
    suspend fun editJournalDay(dayId: String, columnType: JournalDayType, name: String?, fullName: String?)
    suspend fun deleteJournalDay(id: String)
    /**
     * Creating a thematic column returns an IdResponse, while editing with the same request type
     * returns only a raw Response<Unit>.
     */
    suspend fun createThematicColumn(thematicColumnData: CreateThematicJournalColumnRequest): IdResponse
    suspend fun editThematicColumn(thematicColumnData: CreateThematicJournalColumnRequest): Response<Unit>
    suspend fun deleteMark(id: String)
    /**
     * The IdResponse comes wrapped in Response, so the caller should check the status before
     * reading the new column's id.
     */
    suspend fun createNewJournalDay(data: CreateJournalColumnRequest): Response<IdResponse>
    suspend fun calculateAverageMark(columnId: String): GeneralListResponse<AverageMarkForColumnResponse>
    /**
     * The body is typed Any, so without a cast callers can rely only on the status of the
     * Response.
     */
    suspend fun transferAverageMarkToThematicColumn(transferAverageMarkToThematicColumnRequest: TransferAverageMarkToThematicColumnRequest): Response<Any>
    /**
     * from and to are plain strings, so their format must match what the server expects for the
     * date range of the column.
     */
    suspend fun loadCustomColumns(
        columnId: String,
        from: String,
        to: String
    ): GeneralListResponse<JournalPageModel.JournalDay>

    /**
     * createMark and editMark take the same MarkData and both return the resulting
     * JournalPageResponse.Mark.
     */
    suspend fun createMark(data: MarkData): JournalPageResponse.Mark
    suspend fun editMark(data: MarkData): JournalPageResponse.Mark
    /**
     * Returns the InstructionRecordInfo for a schedule. The confirmation itself is sent separately
     * through putInstructionBriefingConfirmation, which takes an instruction record id.
     */
    suspend fun checkIfInstructionBriefingNeedsConfirmation(
        scheduleId: String
    ): InstructionRecordInfo

    suspend fun loadJournalDay(journalDayId: String): JournalPageModel.JournalDay
    suspend fun generateInstructionRecordReport(data: GenerateInstructionReportData)
    suspend fun loadInstructionRecordsUsers(instructionModelId: String): GeneralListResponse<InstructionUserDataRepsponse>
    suspend fun deleteInstructionRecord(recordId: String)
    suspend fun editInstructionRecord(recordId: String, data: CreateInstructionRecordRequest)
    suspend fun loadDateRangeForThematicMark(columnId: String): DateRangeForThematicMarkResponse
    /**
     * deleteUser and removeUserFromSchool both take only a user id and return Response<Any>.
     */
    suspend fun deleteUser(userId: String): Response<Any>
    /**
     * Discourse journals are listed per class, and their records per journal id. Records are paged
     * by skip, while journal details are paged by a page number.
     */
    suspend fun loadDiscourseJournals(classId: String): ArrayList<DiscourseJournalResponse>
    suspend fun loadDiscourseJournalDetails(
        classId: String,
        journalId: String,
        page: Int
    ): DiscourseJournalDetailsResponse

    suspend fun createDiscourseJournalMark(
        classID: String,
        userId: String,
        subject: String,
        dayId: String
    ): DiscouseJournalMarkResponse

    /**
     * Deleting, editing and creating a whole discourse journal return Response<Unit>, while the
     * record-level calls below return nothing or a plain list.
     */
    suspend fun deleteDiscourseJournalMark(markId: String)
    suspend fun deleteDiscourseJournal(recordId: String): Response<Unit>
    suspend fun editDiscourseJournal(
        recordId: String,
        classId: String,
        journalName: String
    ): Response<Unit>

    suspend fun createDiscourseJournal(classId: String, journalName: String): Response<Unit>
    suspend fun createDiscourseJournalRecord(
        journalId: String,
        data: CreateDiscourseJournalRecordRequest
    )

    suspend fun loadDiscourseJournalRecords(
        journalId: String,
        skip: Int,
    ): ArrayList<DiscourseJournalRecordResponse>

    suspend fun editDiscourseJournalRecord(
        journalId: String,
        recordId: String,
        data: CreateDiscourseJournalRecordRequest,
    )

    suspend fun deleteDiscourseJournalRecord(
        journalId: String,
        recordId: String
    )

    suspend fun removeUserFromSchool(userId: String): Response<Any>
    /**
     * Lists the users of one discourse journal by its id, separate from the journal details and
     * record calls above.
     */
    suspend fun loadDiscourseJournalUsers(journalId: String): ArrayList<DiscourseJournalUserInfoResponse>
    suspend fun loadJournalTeachers(): GeneralListResponse<UserResponse>
    suspend fun createInstructionRecord(data: CreateInstructionRecordRequest)
    suspend fun putInstructionBriefingConfirmation(instructionRecordId: String): Any
    suspend fun loadUsersForJournal(journalId: String): GeneralListResponse<JournalUserResponse>
    /**
     * Sends a UserChecksRequest for one journal; loadUsersForJournal lists the users of the same
     * journal id.
     */
    suspend fun putUserChecks(journalId: String, @Body data: UserChecksRequest)
}
