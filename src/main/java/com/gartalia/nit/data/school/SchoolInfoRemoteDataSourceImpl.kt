/*
 * Implements the school remote data source by forwarding calls to the apiClient inherited from
 * BaseApiConnector, with each method making at most one client call. Methods that filter lists
 * build a KendoQueryFilter with AND logic, add field conditions from their arguments, and send the
 * resulting queryMap as request parameters. Paging values from the caller are passed through as
 * skip or page. Domain objects such as MarkData, CreateEditStudyPlanData and ChangeMarkRequest are
 * flattened positionally into request DTOs or client arguments, and some enums are sent as
 * ordinals. Several list methods return only the response's data list, and the class keeps no
 * mutable state between calls.
 */
package com.gartalia.nit.data.school

import android.content.Context

import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanData
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.app.utils.getMultipartForTakenPhoto
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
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
import com.gartalia.nit.framework.network.api.SchoolInfoAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.AddEditStudyPlanRequest
import com.gartalia.nit.framework.network.dto.request.ChangeMarkRequest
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

import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

import timber.log.Timber

/**
 * This class is a thin wrapper over SchoolInfoAPI. Every call gets its client from apiClient,
 * which is built with the headerController passed to BaseApiConnector. Context is kept for
 * building multipart bodies from file references.
 */
class SchoolInfoRemoteDataSourceImpl(headerController: HeaderController, private val context: Context, private val permissionsController: PermissionsController) : BaseApiConnector<SchoolInfoAPI>(SchoolInfoAPI::class.java, headerController), SchoolInfoRemoteDataSource {
    /**
     * These single-line members only delegate. They add no mapping or filtering, so each result is
     * exactly what the client method returns.
     */
    override suspend fun loadSchoolSettings(): SchoolSettingsModel = apiClient.loadSchoolSettings()
    override suspend fun loadSemesterInfo(): SemestersInfoResponse = apiClient.loadSemesterInfo()
    override suspend fun loadClassesForSemester(semesterId: String): JournalClassesResponse = apiClient.loadJournalClasses(semesterId)
    override suspend fun loadClassData(classId: String, scheduleId: String): ClassDataResponse = apiClient.loadClassData(classId, scheduleId)
    override suspend fun loadJournalTeachers(): GeneralListResponse<UserResponse> = apiClient.loadJournalTeachers()
    /**
     * The fixed 999 is sent on every call. Callers cannot supply their own value, so changing it
     * changes what every caller receives.
     */
    override suspend fun loadVacancies(): GeneralListResponse<VacancyModel> = apiClient.loadVacancies(999)
    /**
     * With a class id, the query map holds one AND-joined in-filter on classIds containing just
     * that id. With null, an empty HashMap is sent, so no filter parameters reach the server at
     * all.
     */
    override suspend fun loadGeneralAcademicYearInfo(classId: String?): GeneralListResponse<ScheduleGeneralData> = if(classId != null) {
            apiClient.loadGeneralAcademicYearInfo(
                KendoQueryFilter.Builder()
                    .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                    .inFilterField("classIds", classId)
                    .build()
                    .queryMap
            )
    } else
        apiClient.loadGeneralAcademicYearInfo(HashMap())

    override suspend fun loadGroupData(groupId: String): GroupDataResponse = apiClient.loadGroupData(groupId)
    /**
     * Converts the id list to an array for the client's named values parameter. Only the data list
     * is returned, and any other fields of the response are dropped.
     */
    override suspend fun loadStudentsList(studentsIds: ArrayList<String>): ArrayList<StudentsResponse.StudentData> = apiClient.loadStudentsList(values = studentsIds.toTypedArray()).data
    /**
     * Filters students by type, sent as the string "1", and by studentClassId. A non-null groupId
     * adds an equality condition on groupId to the same builder before build(). Null leaves the
     * whole class in the result.
     */
    override suspend fun loadStudentsList(classId: String, groupId: String?): ArrayList<StudentsResponse.StudentData> {
        val queryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("type", "1")
            .equalsFilterField("studentClassId", classId)

        if (groupId != null)
            queryBuilder.equalsFilterField("groupId", groupId)

        return apiClient.loadStudentsList(queryBuilder.build().queryMap).data
    }

    /**
     * The argument order differs from this method's signature: the client takes journalId first
     * and page second.
     */
    override suspend fun loadJournalPage(page: Int, journalId: String): JournalPageResponse = apiClient.loadJournalPage(journalId, page)
    /**
     * Requests schedule items of type 0 whose date lies between dateFrom and dateTo, with both
     * bounds inclusive. The date strings are passed unchanged, with no parsing or formatting here.
     * Type is sent as the Int 0, unlike the string "1" used for students.
     */
    override suspend fun loadTeacherSchedule(
        dateFrom: String,
        dateTo: String
    ): GeneralListResponse<TeacherScheduleItemResponse> {
        val queryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("type", 0)
            .greaterThanOrEqualFilterField("date", dateFrom)
            .lessThanOrEqualFilterField("date", dateTo)

        // The fixed 9999 goes with the filter map on every call. No skip is passed, so this method
        // loads the schedule in a single request.
        return apiClient.loadTeacherSchedule(queryBuilder.build().queryMap, 9999)
    }

    override suspend fun loadUsersForJournal(journalId: String): GeneralListResponse<JournalUserResponse> = apiClient.loadUsersForJournal(journalId)
    override suspend fun loadRelevantJournalPage(journalId: String): JournalPageResponse = apiClient.loadRelevantJournalPage(journalId)
    override suspend fun loadAvailableRegions(): GeneralListResponse<String> = apiClient.loadAvailableRegions()
    override suspend fun loadCities(region: String): GeneralListResponse<String> = apiClient.loadCities(region)

    /**
     * Builds CreareMarkRequest positionally from MarkData, so the argument order must match the
     * request constructor. Swapping two fields of the same type would still compile but send wrong
     * values. editMark repeats the same list, so any change here must be made there too.
     */
    override suspend fun createMark(data: MarkData): JournalPageResponse.Mark = apiClient.createMark(
        CreareMarkRequest(
            data.absence,
            data.classId,
            data.dayId,
            data.customMark,
            data.isVerbalAssessment,
            data.leveledAssessmentType,
            data.day,
            data.description,
            data.groupId,
            data.mark,
            data.scheduleId,
            data.subject,
            data.userId,
            data.id
        )
    )

    /**
     * Sends the same body as createMark, plus the mark id as a separate argument. A null data.id
     * is replaced by an empty string, not rejected.
     */
    override suspend fun editMark(data: MarkData): JournalPageResponse.Mark = apiClient
        .editMark(CreareMarkRequest(
            data.absence,
            data.classId,
            data.dayId,
            data.customMark,
            data.isVerbalAssessment,
            data.leveledAssessmentType,
            data.day,
            data.description,
            data.groupId,
            data.mark,
            data.scheduleId,
            data.subject,
            data.userId,
            data.id
        ), data.id ?: "")

    override suspend fun deleteMark(id: String) {
        apiClient.deleteMark(id)
    }

    /**
     * Spreads the change request into separate client arguments. The custom and leveled mark enums
     * are sent as their ordinals, and null stays null. Reordering constants in those enums
     * therefore changes the numbers sent. For example, a newCustomMark that is its enum's third
     * constant is sent as 2.
     */
    override suspend fun createEditMarkRequest(request: ChangeMarkRequest): Unit = apiClient
        .createEditMarkRequest(
            request.markId,
            request.classId,
            request.className,
            request.groupId,
            request.childId,
            request.subject,
            request.markDay,
            request.newMarkRating,
            request.oldMarkRating,
            request.newCustomMark?.ordinal,
            request.oldCustomMark?.ordinal,
            request.newVerbalMark,
            request.oldVerbalMark,
            request.newLeveledMark?.ordinal,
            request.oldLeveledMark?.ordinal,
            request.newAbsense,
            request.oldAbsense,
            request.reasonOfChange,
            request.columnId,
            request.scheduleId,
            request.description,
            request.isDeleting,
            request.isCustomJournal,
            request.type,
        )

    /**
     * The page size comes from PAGE_SIZE_FOR_CLASSES (100). No skip is passed, so this method
     * issues only that one request.
     */
    override suspend fun loadClasses(): GeneralListResponse<ClassDataResponse> = apiClient.loadClasses(
        PAGE_SIZE_FOR_CLASSES
    )

    override suspend fun loadSchools(city: String, region: String): GeneralListResponse<SchoolResponse> = apiClient.loadSchools(
        city, region
    )

    /**
     * Every call filters by the user type's ordinal and asks for relations and roles to be
     * included. Reordering UserType constants therefore changes the type number sent.
     */
    override suspend fun loadSchoolUsers(
        type: UserType,
        skip: Int,
        take: Int,
        name: String?
    ): GeneralListResponse<UserResponse> {
        val queryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("type", type.ordinal)
            .equalsFilterField("includeRelations", true)
            .equalsFilterField("includeRoles", true)

        // A non-blank name adds an inner OR group that matches fullName or code containing the
        // name. In that case the fixed 9999 replaces the caller's take, while skip is kept. A
        // null, empty or whitespace-only name, such as "  ", takes the else branch and uses take.
        return if (name != null && name.isNotBlank()) {
            queryBuilder.innerFilterLogicField(KendoQueryFilter.KendoFilterLogic.OR)
            queryBuilder.innerFilterContainsField("fullName", name)
            queryBuilder.innerFilterContainsField("code", name)
            apiClient.loadSchoolUsers(9999, skip, queryBuilder.build().queryMap)
        } else apiClient.loadSchoolUsers(take, skip, queryBuilder.build().queryMap)
    }

    override suspend fun loadSubjects(schoolId: Int): GeneralListResponse<UserResponse.SubjectResponse> = apiClient.loadSubjects(schoolId)
    /**
     * userId is passed twice, as both the second and third client arguments, after schoolId.
     */
    override suspend fun loadSchoolInfo(userId: String, schoolId: Int): SchoolInfoResponse = apiClient.loadSchoolInfo(
        schoolId, userId, userId
    )

    /**
     * Without a file, no request is made. Instead, a locally built error Response with code 404
     * and an empty body is returned, so callers see a failed call. Taken photos and picked files
     * go through different multipart helpers, both with the image/jpeg type and the part name
     * data.
     */
    override suspend fun updateSchoolImage(fileInfo: FileInfo): Response<Unit> {
        return fileInfo.file?.let {
            apiClient.updateSchoolImage(
                if (fileInfo.isTakenPhoto)
                    it.getMultipartForTakenPhoto(context, "image/jpeg", "data")
                else it.getMultipart(context, "image/jpeg", "data")
            )
        } ?: Response.error(404, "".toResponseBody())
    }

    override suspend fun deleteSchoolImage(): Response<Unit> = apiClient.deleteSchoolImage()
    override suspend fun loadFullSchoolInfo(): SchoolFullInfoResponse = apiClient.loadFullSchoolInfo()
    override suspend fun createNewJournalDay(data: CreateJournalColumnRequest): Response<IdResponse> = apiClient.createNewJournalDay(data)
    override suspend fun deleteJournalDay(id: String) = apiClient.deleteJournalDay(id)
    /**
     * Wraps the column type and both names into EditJournalDayRequest. Null names are passed
     * through as they are.
     */
    override suspend fun editJournalDay(
        dayId: String,
        columnType: JournalDayType,
            name: String?,
        fullName: String?
    ) {
        apiClient.editJournalDay(
            dayId,
            EditJournalDayRequest(
                columnType,
                name,
                fullName
            )
        )
    }

    override suspend fun loadJournalDay(journalDayId: String): JournalPageModel.JournalDay = apiClient.loadJournalDay(journalDayId)

    /**
     * Pages the study plan of one journal, sorted by day ascending. alreadyDownloadedAmount is
     * sent as skip. For example, a caller already holding 20 items passes 20 to continue after
     * them.
     */
    override suspend fun loadStudyPlanPage(journalId: String, alreadyDownloadedAmount: Int): StudyPlanResponse {
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("journalId", journalId)
            .sort("day", KendoQueryFilter.KendoSortDirection.ASC)

        val filterParameters = filterQueryBuilder.build().queryMap
        Timber.d("loadStudyPlanPage, params: ")
        // Sorting by key affects only the order of the debug log lines. The map sent below is
        // filterParameters as it was built.
        filterParameters.toList().sortedBy { (key, _) -> key }.forEach { Timber.d("${it.first} : ${it.second}") }

        return apiClient.loadStudyPlan(skip = alreadyDownloadedAmount, params = filterParameters)
    }

    override suspend fun createStudyPlan(
        studyPlanData: CreateEditStudyPlanData,
        details: StudyPlanEntityArgs
    ) {
        // journalId comes from details and every other field comes from studyPlanData.
        // studyPlanData.id is included even on create, where it may be null.
        apiClient.createStudyPlan(
            AddEditStudyPlanRequest(
                details.journalId,
                studyPlanData.id,
                studyPlanData.lessonContent,
                studyPlanData.homework,
                studyPlanData.homeworkDate,
                studyPlanData.homeworkAttachmentIds,
                studyPlanData.isDateCustom,
                studyPlanData.isRequiredToSubmit,
                studyPlanData.urls
            )
        )
    }

    override suspend fun editStudyPlan(
        studyPlanData: CreateEditStudyPlanData,
        details: StudyPlanEntityArgs
    ) {
        // Builds the same request as createStudyPlan. studyPlanData.id must be set, because the !!
        // throws NullPointerException before any request is made when it is null.
        apiClient.editStudyPlan(
            AddEditStudyPlanRequest(
                details.journalId,
                studyPlanData.id,
                studyPlanData.lessonContent,
                studyPlanData.homework,
                studyPlanData.homeworkDate,
                studyPlanData.homeworkAttachmentIds,
                studyPlanData.isDateCustom,
                studyPlanData.isRequiredToSubmit,
                studyPlanData.urls
            ),
            studyPlanData.id!!
        )
    }

    override suspend fun deleteStudyPlan(id: String) {
        apiClient.deleteStudyPlan(id)
    }

    override suspend fun loadHomeworkInfo(id: String): HomeworkTaskResponse = apiClient.loadHomeworkInfo(id)
    override suspend fun loadHomeworkImplementations(
        homeworkId: String,
        teacherId: String?,
        classId: String
    ): ArrayList<HomeworkImplementationResponse> {
        // Filters implementations by both classId and homeworkId. A non-null teacherId adds an
        // equality condition on teacherIds. Null leaves implementations from all teachers in the
        // result.
        val queryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classId)
            .equalsFilterField("homeworkId", homeworkId)

        if (teacherId != null) queryBuilder.equalsFilterField("teacherIds", teacherId)
        return apiClient.loadHomeworkImplementations(queryBuilder.build().queryMap).data
    }
    /**
     * Only the homework's id is sent; the model's other fields are not used here.
     */
    override suspend fun markHomeWorkAsChecked(homeWork: HomeWorkImplementationModel.HomeWork) {
        apiClient.markHomeWorkAsChecked(homeWork.id)
    }
    override suspend fun loadDateRangeForThematicMark(columnId: String): DateRangeForThematicMarkResponse = apiClient.loadDateRangeForThematicMark(columnId)
    override suspend fun loadCustomColumns(
        columnId: String,
        from: String,
        to: String
    ): GeneralListResponse<JournalPageModel.JournalDay> = apiClient.loadCustomColumns(columnId, from, to)
    override suspend fun createThematicColumn(thematicColumnData: CreateThematicJournalColumnRequest): IdResponse = apiClient.createThematicColumn(thematicColumnData)
    /**
     * The column id for the edit call is read from the request object itself, so it must be filled
     * in before calling.
     */
    override suspend fun editThematicColumn(thematicColumnData: CreateThematicJournalColumnRequest): Response<Unit> = apiClient.editThematicColumn(
        thematicColumnData,
        thematicColumnData.columnId
    )

    override suspend fun calculateAverageMark(columnId: String): GeneralListResponse<AverageMarkForColumnResponse> = apiClient.calculateAverageMark(columnId)
    override suspend fun transferAverageMarkToThematicColumn(
        transferAverageMarkToThematicColumnRequest: TransferAverageMarkToThematicColumnRequest
    ): Response<Any> = apiClient.transferAverageMarkToThematicColumn(
        transferAverageMarkToThematicColumnRequest
    )

    /**
     * Returns only the data list of discourse journals for one class.
     */
    override suspend fun loadDiscourseJournals(classId: String): ArrayList<DiscourseJournalResponse> {
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classId)

        return apiClient.loadDiscourceJournals(filterQueryBuilder.build().queryMap).data
    }

    /**
     * Create and edit build the same CreateDiscourseCourseRequest, with journalName before
     * classId. Edit also passes recordId as a separate argument.
     */
    override suspend fun createDiscourseJournal(classId: String, journalName: String): Response<Unit>
        = apiClient.createDiscourseRecord(
        CreateDiscourseCourseRequest(
            journalName,
            classId
        )
    )

    override suspend fun editDiscourseJournal(
        recordId: String,
        classId: String,
        journalName: String
    ): Response<Unit> = apiClient.editDiscourseRecord(
        recordId,
        CreateDiscourseCourseRequest(
            journalName,
            classId
        )
    )

    override suspend fun deleteDiscourseJournal(recordId: String): Response<Unit>
            = apiClient.deleteDiscourseRecord(recordId)

    override suspend fun loadDiscourseJournalDetails(
        classId: String,
        journalId: String,
        page: Int
    ): DiscourseJournalDetailsResponse {
        // The page number travels inside the filter map as an equality condition on page,
        // alongside classId and journalId, not as a separate parameter.
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classId)
            .equalsFilterField("journalId", journalId)
            .equalsFilterField("page", page)

        return apiClient.loadDiscourseJournalDetails(filterQueryBuilder.build().queryMap)
    }

    override suspend fun loadDiscourseJournalRecords(
        journalId: String,
        skip: Int
    ): ArrayList<DiscourseJournalRecordResponse> {
        // Filters by the key PracticeJournalId, spelled as written. A fixed 100 is sent with the
        // caller's skip, and only the data list is returned.
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("PracticeJournalId", journalId)

        return apiClient.loadDiscourseJournalRecords(
            filterQueryBuilder.build().queryMap,
            100,
            skip
        ).data
    }

    override suspend fun loadDiscourseJournalUsers(journalId: String): ArrayList<DiscourseJournalUserInfoResponse>
        = apiClient.loadDiscourseJournalUsers(journalId).data

    override suspend fun createDiscourseJournalRecord(
        journalId: String,
        data: CreateDiscourseJournalRecordRequest
    ) {
        apiClient.createDiscourseJournalRecord(journalId, data)
    }

    override suspend fun editDiscourseJournalRecord(
        journalId: String,
        recordId: String,
        data: CreateDiscourseJournalRecordRequest
    ) {
        apiClient.editDiscourseJournalRecord(journalId, recordId, data)
    }

    override suspend fun deleteDiscourseJournalRecord(
        journalId: String,
        recordId: String
    ) {
        apiClient.deleteDiscourseJournalRecord(journalId, recordId)
    }

    /**
     * Only classID, dayId, subject and userId come from the caller. The leading 0 and the four
     * nulls are the same for every mark created here.
     */
    override suspend fun createDiscourseJournalMark(
        classID: String,
        userId: String,
        subject: String,
        dayId: String
    ): DiscouseJournalMarkResponse = apiClient.createDiscourseJournalMark(
        CreateDiscourseJournalMarkRequest(
            0,
            classID,
            dayId,
            null,
            null,
            null,
            null,
            subject,
            userId
        )
    )

    override suspend fun loadInstructionJournal(scheduleId: String, classId: String): InstructionRecordInfoResponse? {
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("scheduleId", scheduleId)
            .equalsFilterField("classId", classId)

        // Returns the first instruction journal matching both scheduleId and classId, or null when
        // the data list is empty. Any further matches are dropped.
        return apiClient.loadInstructionRecordsJournal(filterQueryBuilder.build().queryMap, 9999).data.firstOrNull()
    }

    override suspend fun loadInstructionRecordsUsers(instructionModelId: String): GeneralListResponse<InstructionUserDataRepsponse> = apiClient.loadInstructionRecordsUsers(instructionModelId)
    override suspend fun createInstructionRecord(data: CreateInstructionRecordRequest) {
        apiClient.createInstructionRecord(data)
    }
    override suspend fun checkIfInstructionBriefingNeedsConfirmation(scheduleId: String): InstructionRecordInfo = apiClient.checkIfInstructionBriefingNeedsConfirmation(scheduleId)
    override suspend fun putInstructionBriefingConfirmation(instructionRecordId: String): Any = apiClient.putInstructionBriefingConfirmation(instructionRecordId)
    override suspend fun editInstructionRecord(recordId: String, data: CreateInstructionRecordRequest) {
        apiClient.editInstructionRecord(recordId, data)
    }
    override suspend fun deleteInstructionRecord(recordId: String) {
        apiClient.deleteInstructionRecord(recordId)
    }
    override suspend fun putUserChecks(journalId: String, data: UserChecksRequest) {
        apiClient.putUserChecks(journalId, data)
    }
    override suspend fun generateInstructionRecordReport(data: GenerateInstructionReportData) {
        apiClient.generateInstructionRecordReport(data)
    }
    override suspend fun deleteDiscourseJournalMark(markId: String) {
        apiClient.deleteDiscourseJournalMark(markId)
    }
    override suspend fun loadVisitingJournal(
        classId: String,
        semester: SemestersInfoModel.Semester,
        page: Int
    ): VisitJournalResponse {
        // A page of -1 selects the client overload without a page argument. Any other value,
        // including 0, is sent as the page. Null semester bounds are sent as empty strings, so
        // null dates are never passed to the client.
        return if (page == -1) apiClient.loadVisitingJournal(
            classId,
            semester.from ?: "",
            semester.id,
            semester.to ?: ""
        ) else apiClient.loadVisitingJournal(
            classId,
            semester.from ?: "",
            semester.id,
            semester.to ?: "",
            page
        )
    }

    /**
     * Looks up users by classId and semester id only; the semester's from and to are not used.
     */
    override suspend fun loadUsersForVisitingJournal(
        classId: String,
        semester: SemestersInfoModel.Semester
    ): ArrayList<VisitJournalUserResponse> = apiClient.loadUsersForVisitingJournal(classId, semester.id).data
    override suspend fun getDayVisitUserInfo(
        classId: String,
        date: String,
        scheduleId: String,
        userId: String
    ): DayVisitUserInfoResponse = apiClient.getDayVisitUserInfo(
        classId,
        date,
        scheduleId,
        userId
    )

    override suspend fun createDayVisitUserInfo(data: List<CreateDayVisitUserInfoRequest>): Unit = apiClient.createDayVisitUserInfo(data)
    override suspend fun editDayVisitUserInfo(data: EditDayVisitUserInfosRequest): Unit = apiClient.editDayVisitUserInfo(data)
    /**
     * The id list is converted to an array for the client call.
     */
    override suspend fun deleteDayVisitUserInfo(ids: List<String>): Unit = apiClient.deleteDayVisitUserInfo(ids.toTypedArray())
    override suspend fun loadEducationForms(classId: String): GeneralListResponse<EducationFormResponse> {
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classId)

        // Loads the education forms of one class, with a fixed 999 sent ahead of the filter map.
        return apiClient.loadEducationForms(999, filterQueryBuilder.build().queryMap)
    }
    override suspend fun loadCompetences(
        journalId: String,
        alreadyDownloadedAmount: Int
    ): GeneralListResponse<CompetenceResponse> {
        // Follows the same skip paging and sorted debug logging as loadStudyPlanPage, but without
        // a sort. Row order is therefore not set by this request.
        val filterQueryBuilder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("journalId", journalId)

        val filterParameters = filterQueryBuilder.build().queryMap
        Timber.d("loadCompetences, params: ")
        filterParameters.toList().sortedBy { (key, _) -> key }.forEach { Timber.d("${it.first} : ${it.second}") }

        return apiClient.loadCompetences(
            skip = alreadyDownloadedAmount,
            params = filterParameters
        )
    }

    /**
     * removeUserFromSchool and deleteUser call separate client methods. Both return the raw
     * Response, so callers must check for success themselves.
     */
    override suspend fun removeUserFromSchool(userId: String): Response<Any> = apiClient.removeUserFromSchool(userId)
    override suspend fun deleteUser(userId: String): Response<Any> = apiClient.deleteUser(userId)

    companion object {
        const val PAGE_SIZE_FOR_USERS = 50
        // Used as the only argument of loadClasses.
        const val PAGE_SIZE_FOR_CLASSES = 100
    }
}
