/*
 * Drives a class journal screen: it loads school settings, semesters and their classes, then a
 * journal page and a study plan for a chosen class, subject and group, and shows them through
 * LiveData and LiveEvent streams. Each load runs in viewModelScope on Dispatchers.IO, and its use
 * case result is split with either into handler objects that receive this view model. The current
 * JournalPageModel in _currentPageData is changed in place by the local edit methods, which rely
 * on each student's marks list staying index-aligned with journalDates. lastJournalPageParams and
 * lastStudyPlanParams keep the last request so reloads can repeat it, and study-plan reloads do
 * nothing until a page is set.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenState
import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenStateDetails
import com.gartalia.nit.common.AverageMarkBundle
import com.gartalia.nit.common.JournalBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.model.school.JournalClassModel.ClassSubjectModel
import com.gartalia.nit.domain.model.school.JournalClassModel.ClassSubjectModel.ClassGroupModel
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.model.school.SchoolSettingsModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalPageUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalPageUseCaseParams
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanUseCaseParams
import com.gartalia.nit.framework.network.dto.request.ChangeMarkListRequest
import com.gartalia.nit.framework.network.dto.request.ChangeMarkRequest
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.TransferAverageMarkRequest
import com.gartalia.nit.framework.network.dto.request.TransferAverageMarkToThematicColumnRequest
import kotlinx.coroutines.Dispatchers
import com.gartalia.nit.app.modules.main_data.class_journal.calculateAverageMark as calculateAverageMarkInColumn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * serviceBundle supplies the loading indicator, user info, permission and time services used
 * below, and the bundles and use cases do the network work. Internal members can be reached from
 * the handler objects that are built with this instance.
 */
class ClassJournalViewModel(
    internal val serviceBundle: ServiceBundle,
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    internal val loadClassesForSemesterUseCase: LoadClassesForSemesterUseCase,
    private val loadJournalData: LoadJournalPageUseCase,
    private val loadSchoolSettingsUseCase: LoadSchoolSettingsUseCase,
    internal val journalBundle: JournalBundle,
    internal val averageMarkBundle: AverageMarkBundle
) : ViewModel() {

    /**
     * Stays null until the settings load has been handled. While it is null,
     * checkIfDirectMarkEditingAllowed returns false.
     */
    var schoolSettings : SchoolSettingsModel? = null
        internal set

    companion object {
        /**
         * loadInitialData sends this as the page number. Later pages use the number passed to
         * loadPageOfJournalData.
         */
        private const val DEFAULT_PAGE_INDEX = -1
    }

    /**
     * Each public property exposes its backing field as read-only LiveData. The LiveEvent-backed
     * ones carry one-shot events, and the MutableLiveData ones hold the latest value.
     */
    val screenState: LiveData<JournalScreenStateDetails>
        get() = _screenState
    val semestersData: LiveData<SemestersInfoModel>
        get() = _semestersData
    val classesData: LiveData<ArrayList<JournalClassModel>>
        get() = _classesData
    val selectedSemester: LiveData<SemestersInfoModel.Semester>
        get() = _selectedSemester
    val semestersDataLoadFail: LiveData<Boolean>
        get() = _semestersDataLoadFail
    val notifyLocalDataChange: LiveData<Boolean>
        get() = _notifyLocalDataChange
    val currentPageData: LiveData<JournalPageModel>
        get() = _currentPageData
    val currentPageReloaded: LiveData<Boolean>
        get() = _currentPageReloaded
    val currentStudyPlanData: LiveData<StudyPlanModel>
        get() = _currentStudyPlanData
    val studyPlansChunkData: LiveData<ArrayList<StudyPlanModel.StudyPlanEntry>>
        get() = _studyPlansChunkData
    val error: LiveData<Boolean>
        get() = _error
    val studyPlanReloaded: LiveData<Boolean>
        get() = _studyPlanReloaded
    val updateColumnLiveEvent: LiveData<Int>
        get() = _updateColumnLiveEvent
    val calculateAverageMarkFailedLiveEvent: LiveData<Boolean>
        get() = _calculateAverageMarkFailedLiveEvent
    val reloadDataLiveEvent: LiveData<Int>
        get() = _reloadDataLiveEvent
    val showSuccessfulTransferDialogLiveEvent: LiveData<Boolean>
        get() = _showSuccessfulTransferDialogLiveEvent
    val studyPlanUpdate: LiveData<StudyPlanModel>
        get() = _studyPlanUpdate
    val showErrorDialogLiveEvent: LiveData<String>
        get() = _showErrorDialogLiveEvent
    /**
     * Taken from the last journal page request, so it is the empty string from the initial params
     * until loadInitialData or loadPageOfJournalData replaces them.
     */
    val selectedClassId: String?
        get() = lastJournalPageParams.classId
    /**
     * Empty when no semester has been selected yet.
     */
    val selectedSemesterId: String
        get() = selectedSemester.value?.id ?: ""
    /**
     * Needs two or more teachers on the loaded page. With no page, the count falls back to 0, so
     * it is false.
     */
    val isCurrentPageDataContainsMultipleTeachers: Boolean
        get() = (currentPageData.value?.teachers?.size ?: 0) > 1

    internal val _screenState = MutableLiveData<JournalScreenStateDetails>()
    internal val _semestersData = MutableLiveData<SemestersInfoModel>()
    internal val _classesData = MutableLiveData<ArrayList<JournalClassModel>>()
    internal val _selectedSemester = MutableLiveData<SemestersInfoModel.Semester>()

    internal val _semestersDataLoadFail = LiveEvent<Boolean>()

    internal val _notifyLocalDataChange = LiveEvent<Boolean>()
    internal val _currentPageData = MutableLiveData<JournalPageModel>()
    internal val _currentPageReloaded = LiveEvent<Boolean>()

    internal val _currentStudyPlanData = MutableLiveData<StudyPlanModel>()
    internal val _studyPlansChunkData = MutableLiveData<ArrayList<StudyPlanModel.StudyPlanEntry>>()

    internal val _error = LiveEvent<Boolean>()

    internal val _studyPlanReloaded = LiveEvent<Boolean>()
    internal val _updateColumnLiveEvent = LiveEvent<Int>()
    internal val _calculateAverageMarkFailedLiveEvent = LiveEvent<Boolean>()
    internal val _reloadDataLiveEvent = LiveEvent<Int>()
    internal val _showSuccessfulTransferDialogLiveEvent = LiveEvent<Boolean>()
    internal val _studyPlanUpdate = MutableLiveData<StudyPlanModel>()
    internal val _showErrorDialogLiveEvent = LiveEvent<String>()

    /**
     * Starts with an empty class id and offset 0. reloadStudyPlan sends whatever is stored here,
     * and setStudyPlanPermissions reads its class id.
     */
    internal var lastStudyPlanParams = LoadStudyPlanUseCaseParams(
        "",
        null,
        ClassSubjectModel("", arrayListOf(), "", false),
        0
    )
    /**
     * Replaced at the start of loadInitialData and loadPageOfJournalData, before their requests
     * run. reloadCurrentPage repeats it unchanged.
     */
    private var lastJournalPageParams = LoadJournalPageUseCaseParams(
        "",
        null,
        ClassSubjectModel("", arrayListOf(), "", false),
        0
    )

    /**
     * Keyed by the semester's number (semester.semester), not by its id string.
     * loadDataForSemester only reads it, and entries are stored from outside this class body.
     */
    internal val classesDataCache = HashMap<Int, ArrayList<JournalClassModel>>()

    init {
        // Gives pushState a value to copy, so later states keep the other fields of the details
        // object.
        _screenState.value = JournalScreenStateDetails()
    }

    /**
     * Settings are loaded and handled before the semesters in the same coroutine, so the settings
     * handler has run by the time the semester result is handled. hasPreSelection is passed on to
     * CurrentSemesterHandler.
     */
    fun loadData(hasPreSelection: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            val settings = loadSchoolSettingsUseCase(Unit)
            // The value returned by map is not used. Only the handler's effect on this view model
            // matters.
            settings.map(LoadSchoolSettingsHandler(this@ClassJournalViewModel))

            // The current semester becomes the selection. CurrentSemesterHandler loads its classes,
            // and LoadClassesHandler posts them with the semester and the next screen state.
            loadSemesterInfoUseCase(Unit).either(
                LoadSemestersFailureHandler(this@ClassJournalViewModel),
                { CurrentSemesterHandler(this, this@ClassJournalViewModel, hasPreSelection)(it) }
            )
        }
    }

    /**
     * Copies the current details and changes only state and showGroups. showGroups defaults to
     * false, so a caller that omits it turns groups off. postValue lets this be called from IO
     * coroutines. If no value is set, a default details object is posted instead, but init always
     * sets one.
     */
    fun pushState(newState: JournalScreenState, showGroups: Boolean = false) {
        _screenState.postValue(
            _screenState.value?.copy()?.apply {
                state = newState
                this.showGroups = showGroups
            } ?: JournalScreenStateDetails()
        )
    }

    /**
     * A cache hit posts at once without touching the loading indicator. An empty cached list also
     * pushes NO_JOURNAL. On failure, the semester failure event is posted.
     */
    fun loadDataForSemester(semester: SemestersInfoModel.Semester) {
        // A cache hit needs no request and leaves the loading indicator alone.
        if (classesDataCache.containsKey(semester.semester)) {
            if (classesDataCache[semester.semester]!!.isEmpty()) {
                pushState(JournalScreenState.NO_JOURNAL)
            }

            _classesData.postValue(classesDataCache[semester.semester])

        } else {
            // A cache miss requests the classes by semester.id and shows the loading indicator.
            viewModelScope.launch(Dispatchers.IO) {
                serviceBundle.viewLoadingService.setLoadingState(true)

                val classesData = loadClassesForSemesterUseCase(semester.id)
                classesData.either(
                    SemesterClassesLoadFailureHandler(this@ClassJournalViewModel),
                    SemesterClassesLoadedHandler(this@ClassJournalViewModel, semester)
                )
            }
        }
    }

    /**
     * Returns the current user's id only when that user is one of the loaded page's teachers.
     * Otherwise, or with no page, it returns null.
     */
    fun getTeacherIdForHomeWork(): String? = currentPageData.value?.teachers?.firstOrNull { teacher ->
        serviceBundle.userInfoRepository.getUserModel().id == teacher.id
    }?.id

    fun loadInitialData(
        classId: String,
        subject: ClassSubjectModel,
        group: ClassGroupModel?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            // Stored before the request so a later reloadCurrentPage asks for the same class,
            // group, subject and page.
            lastJournalPageParams = LoadJournalPageUseCaseParams(
                classId,
                group,
                subject,
                pageNumber = DEFAULT_PAGE_INDEX
            )

            val initialJournalData = loadJournalData(lastJournalPageParams)
            // The study plan is loaded only after the page succeeds, because permissions are
            // computed from the page. The offset starts at 0. JournalPageLoadedHandler posts both
            // with the INITIAL_DATA_LOADED state.
            initialJournalData.either(
                InitialDataFailureHandler(this@ClassJournalViewModel),
                { JournalPageLoadedHandler(this, this@ClassJournalViewModel, classId, group, subject)(it) }
            )
        }
    }

    /**
     * Does nothing until a journal page has been set in _currentPageData.
     */
    fun reloadStudyPlan(updateOnlyButtonState: Boolean = false) {
        if (_currentPageData.value == null) return

        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            val studyPlans = journalBundle.loadStudyPlanPageUseCase(lastStudyPlanParams)
            // deleteStudyPlan passes true, so only the button state and totals are updated.
            studyPlans.either(
                ReloadStudyPlanFailureHandler(this@ClassJournalViewModel),
                ReloadStudyPlanSuccessHandler(this@ClassJournalViewModel, updateOnlyButtonState)
            )
        }
    }

    /**
     * Each of the three flags is true when the user teaches or leads the class. Otherwise it needs
     * either the ANY variant or the plain variant of the matching training plan permission. The
     * flags are written into the passed model in place.
     */
    internal fun setStudyPlanPermissions(
        studyPlanModel: StudyPlanModel,
        journal: JournalPageModel
    ) {
        Timber.d("setStudyPlanPermissions")

        val isUserTeacherInClass = isUserTeacherInClass(journal, lastStudyPlanParams.classId)

        Timber.d("isUserTeacherInClass: $isUserTeacherInClass")

        studyPlanModel.canCreateRecords = isUserTeacherInClass || serviceBundle.permissionsController.hasAnyPermissions(PermissionType.CREATE_TRAINING_PLAN_ANY, PermissionType.CREATE_TRAINING_PLAN)
        studyPlanModel.canEditEntries = isUserTeacherInClass || serviceBundle.permissionsController.hasAnyPermissions(PermissionType.UPDATE_TRAINING_PLAN_ANY, PermissionType.UPDATE_TRAINING_PLAN)
        studyPlanModel.canDeleteEntries = isUserTeacherInClass || serviceBundle.permissionsController.hasAnyPermissions(PermissionType.DELETE_TRAINING_PLAN_ANY, PermissionType.DELETE_TRAINING_PLAN)
    }

    /**
     * True when the user's id equals the page's main teacherId, or when the permission controller
     * reports the user as class leader for classId.
     */
    private fun isUserTeacherInClass(journal: JournalPageModel, classId: String?): Boolean {
        val isMainTeacher = serviceBundle.userInfoRepository.getUserModel().id == journal.teacherId
        val isClassLeader = serviceBundle.permissionsController.checkIfUserIsClassLeaderForSelectedClass(classId)
        return isMainTeacher ||
                isClassLeader ||
                serviceBundle.permissionsController.checkIfUserIsClassLeaderForSelectedClass(classId)
    }

    /**
     * The offset is the number of entries already held in the current plan. For example, with 20
     * entries loaded the request asks from offset 20, and with no plan it asks from 0. Unlike the
     * other loads, this one does not turn on the loading indicator and does not change
     * lastStudyPlanParams.
     */
    fun loadNextChunkOfStudyPlans(
        classId: String,
        subject: ClassSubjectModel,
        group: ClassGroupModel?
    ) {
        Timber.d("loadNextChunkOfStudyPlans")
        // Read before the coroutine starts, so the offset reflects the plan as it was when the
        // call was made.
        val lastStudyPlanPageSize = _currentStudyPlanData.value?.studyPlanEntries?.size ?: 0
        Timber.d("loadNextChunkOfStudyPlans, loaded size: $lastStudyPlanPageSize")

        viewModelScope.launch(Dispatchers.IO) {
            journalBundle.loadStudyPlanPageUseCase(
                LoadStudyPlanUseCaseParams(
                    classId,
                    group,
                    subject,
                    lastStudyPlanPageSize
                )
            ).either(
                StudyPlanChunkFailureHandler(this@ClassJournalViewModel),
                // The entries are posted and appended to the current plan, so the next offset
                // counts them. The totals and permission flags of the current plan stay as they are.
                StudyPlanChunkLoadedHandler(this@ClassJournalViewModel)
            )
        }
    }

    /**
     * Records the requested page as the last journal page params and then loads it, so
     * reloadCurrentPage and selectedClassId follow this page.
     */
    fun loadPageOfJournalData(
        classId: String,
        subject: ClassSubjectModel,
        group: ClassGroupModel?,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            lastJournalPageParams = LoadJournalPageUseCaseParams(
                classId,
                group,
                subject,
                page
            )

            val newJournalPage = loadJournalData(lastJournalPageParams)

            newJournalPage.either(
                JournalPageFailureHandler(this@ClassJournalViewModel),
                JournalPageSuccessHandler(this@ClassJournalViewModel)
            )
        }
    }

    /**
     * Repeats the last journal page request as stored, with the same class, group, subject and
     * page number.
     */
    fun reloadCurrentPage() {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            val newJournalPage = loadJournalData(lastJournalPageParams)

            // currentPageReloaded tells the column screen that it may close.
            newJournalPage.either(
                ReloadPageFailureHandler(this@ClassJournalViewModel),
                ReloadPageSuccessHandler(this@ClassJournalViewModel)
            )
        }
    }

    /**
     * The result of the delete call is not checked. The study plan is reloaded after it in the
     * same coroutine whether or not it succeeded, and reloadStudyPlan starts its own coroutine.
     */
    fun deleteStudyPlan(entry: StudyPlanModel.StudyPlanEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            journalBundle.deleteStudyPlanUseCase(entry.id)

            reloadStudyPlan(true)
        }
    }

    /**
     * Finds the cell by the student id and the day id and replaces it with the day's date paired
     * with the new mark. Nothing is posted, so observers only see the change when something else
     * redraws. If several columns share the day id, each of them is updated.
     */
    fun changeMarkInLocalData(mark: JournalPageModel.JournalMark) {
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.students.forEach { journalStudent ->
            if (journalStudent.id == mark.userId) {
                journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
                    if (journalDay.id == mark.dayId) {
                        // Keeps the notification flag of the mark being replaced, or false for an
                        // empty cell, because the incoming mark's own flag is overwritten here.
                        mark.hasNotification = journalStudent.marks[i].second?.hasNotification ?: false

                        journalStudent.marks[i] = Pair(journalDay.date, mark)
                    }
                }
            }
        }
    }

    /**
     * A null markId is sent as an empty string. dayId and userId are handed to the success handler
     * together with this instance.
     */
    fun deleteMark(markId: String?, dayId: String, userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            journalBundle.deleteMarkUseCase(markId ?: "").either(
                DeleteMarkFailureHandler(this@ClassJournalViewModel),
                DeleteMarkSuccessHandler(this@ClassJournalViewModel, dayId, userId)
            )
        }
    }

    fun deleteComment(markData: MarkData) {
        // The description is cleared on the caller's object before the request, so it stays
        // cleared even if the edit fails.
        markData.description = null
        viewModelScope.launch(Dispatchers.IO) {
            journalBundle.editMarkUseCase(markData).either(
                DeleteCommentFailureHandler(this@ClassJournalViewModel),
                DeleteCommentSuccessHandler(this@ClassJournalViewModel, markData)
            )
        }
    }

    /**
     * A mark that has a notification keeps its object, and only removeMark is called on it. Any
     * other cell becomes empty, holding the day's date and null. Nothing is posted.
     */
    fun removeMarkFromLocalData(markDayId: String, userId: String) {
        Timber.d("Delete Mark for user: $userId, at the day: $markDayId")
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.students.forEach { journalStudent ->
            if (journalStudent.id == userId) {
                Timber.d("User found")
                journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
                    if (journalDay.id == markDayId) {
                        Timber.d("Day found")

                        Timber.d("Delete Mark DONE")
                        if (journalStudent.marks[i].second?.hasNotification == true) {
                            journalStudent.marks[i].second?.removeMark()
                        } else {
                            journalStudent.marks[i] = Pair(journalDay.date, null)
                        }

                    }
                }
            }
        }
    }

    /**
     * Clears only the description of an existing mark. An empty cell is left as it is, and nothing
     * is posted.
     */
    fun removeCommentOfMarkFromLocalData(markDayId: String, userId: String) {
        Timber.d("Delete Mark for user: $userId, at the day: $markDayId")
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.students.forEach { journalStudent ->
            if (journalStudent.id == userId) {
                Timber.d("User found")
                journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
                    if (journalDay.id == markDayId) {
                        Timber.d("Day found")
                        Timber.d("Delete Mark DONE")
                        journalStudent.marks[i].second?.description = null
                    }
                }
            }
        }
    }

    /**
     * Uses the server's totalRecords, not the number of entries loaded so far. It returns 0 when
     * no plan is held.
     */
    fun getStudyPlansCount() = _currentStudyPlanData.value?.totalRecords ?: 0

    /**
     * An existing mark just gets isBlockedForChanging set. An empty cell gets a new JournalMark
     * built with an empty id, the student and day ids and the cell's own date, so the cell is no
     * longer null afterwards. After that, checkCanDeleteColumn reports the column as not
     * deletable.
     */
    fun markAsBlockedForChanging(dayID: String?, studentId: String?) {
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.students.forEach { journalStudent ->
            if (journalStudent.id == studentId) {
                journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
                    if (journalDay.id == dayID) {
                        if (journalStudent.marks[i].second != null) {
                            journalStudent.marks[i].second?.isBlockedForChanging = true
                        } else {
                            journalStudent.marks[i] = Pair(
                                journalStudent.marks[i].first,
                                JournalPageModel.JournalMark(
                                    "",
                                    studentId,
                                    journalStudent.marks[i].first,
                                    true,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    dayID,
                                    false
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * data.columnId must name a column on the page, because its last match is used as the
     * reference index. The new column is inserted right after it. For example, with the reference
     * at index 3 the new column goes to index 4, and each student's marks gets an empty cell at 4
     * so they stay aligned with journalDates.
     */
    fun addJournalColumn(data: CreateJournalColumnRequest, columnId: String) {
        val journalPageModelValue = _currentPageData.value ?: return

        val insertionIndex = journalPageModelValue.journalDates.indexOfLast {
            it.id == data.columnId
        }.let { insertionIndex ->
            journalPageModelValue.students.forEach {
                // Students who are blocked on the reference column are blocked on the new column
                // too.
                if (it.blockedDaysIds.contains(journalPageModelValue.journalDates[insertionIndex].id)) {
                    it.blockedDaysIds.add(columnId)
                }
            }
            journalPageModelValue.journalDates.add(
                insertionIndex + 1,
                JournalPageModel.JournalDay(
                    id = columnId,
                    date = data.date,
                    type = data.columnType,
                    isCustom = true,
                    name = data.name,
                    fullName = data.fullName,
                    teacherId = data.teacherId,
                    index = data.index
                )
            )

            insertionIndex
        }

        // Inserted at the same position as the new JournalDay, so every marks list keeps one cell
        // per column.
        journalPageModelValue.students.forEach {
            it.marks.add(insertionIndex + 1, Pair(data.date, null))
        }
    }

    /**
     * Updates the name and fullName of each column with a matching id, in place and without
     * posting.
     */
    fun editColumn(data: CreateJournalColumnRequest, id: String) {
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.journalDates.forEach {
            if(it.id == id) {
                it.name = data.name
                it.fullName = data.fullName
            }
        }
    }

    /**
     * Replaces the averageMarkSettings of the matching column in place, without posting.
     */
    fun editThematicColumn(data: CreateThematicJournalColumnRequest) {
        val journalPageModelValue = _currentPageData.value ?: return

        journalPageModelValue.journalDates.forEach {
            if(it.id == data.columnId) {
                it.averageMarkSettings = data.averageMarkSettings
            }
        }
    }

    /**
     * Shows the loading indicator and passes the result to the delete handlers, which receive this
     * instance.
     */
    fun deleteJournalDay(dayId: String, averageColumnId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            journalBundle.deleteJournalDayUseCase(dayId).either(
                DeleteJournalDayFailureHandler(this@ClassJournalViewModel),
                DeleteJournalDaySuccessHandler(this@ClassJournalViewModel)
            )
        }
    }

    /**
     * Starts from the first column's day difference at position 0, then moves to any column whose
     * difference is non-negative and strictly smaller. For example, differences 5, -2, 3, 1 give
     * positions 0, then 2, then 3, and it returns 3. If the first difference is negative, nothing
     * is smaller and non-negative, so it returns 0. It also returns 0 with no page or no columns.
     */
    fun findClosesDatePosition(): Int {
        val journalPageModelValue = _currentPageData.value ?: return 0

        var smallDiffDays: Long
        var smallDiffPosition: Int = 0

        if (journalPageModelValue.journalDates.isEmpty()) return 0

        val firstBeforeDay = journalPageModelValue.journalDates.first().date

        smallDiffDays =
            serviceBundle.timeService.getTimeDiffWithToday(
                firstBeforeDay,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )

        journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
            val diff = serviceBundle.timeService.getTimeDiffWithToday(
                journalDay.date,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )

            if (diff >= 0 && diff < smallDiffDays) {
                smallDiffDays = diff
                smallDiffPosition = i
            }
        }

        return smallDiffPosition
    }

    /**
     * dayId must name a column on the page. The last matching column is removed, along with the
     * cell at the same index in every student's marks.
     */
    private fun removeColumnFromLocalData(dayId: String) {
        val journalPageModelValue = _currentPageData.value

        journalPageModelValue?.run {
            val index = journalPageModelValue.journalDates.indexOfLast { it.id == dayId }
            journalPageModelValue.journalDates.removeAt(index)
            journalPageModelValue.students.forEach { journalStudent ->
                journalStudent.marks.removeAt(index)
            }
        }

        // Posts the same instance again so observers run after the change made in place.
        _currentPageData.postValue(_currentPageData.value)
    }

    /**
     * Competence columns never show either delete control. For other columns, exactly one of the
     * two checks is true.
     */
    fun checkIfShowDeleteColumnFor(journalDay: JournalPageModel.JournalDay): Boolean {
        return if(journalDay.type == JournalDayType.COMPETENCE) false else checkCanDeleteColumn(journalDay.id)
    }

    fun checkIfShowColumnDeleteInactiveFor(journalDay: JournalPageModel.JournalDay): Boolean {
        return if(journalDay.type == JournalDayType.COMPETENCE) false else !checkCanDeleteColumn(journalDay.id)
    }

    /**
     * A column can be deleted only when every student's cell in it is null. It returns false with
     * no page. The id is expected to be present on the page, and with several matches the last one
     * is checked.
     */
    private fun checkCanDeleteColumn(dayId: String?): Boolean {
        val journalPageModelValue = _currentPageData.value ?: return false

        var index = -1

        journalPageModelValue.journalDates.withIndex().forEach { (i, journalDay) ->
            if (journalDay.id == dayId) {
                Timber.d("found index is: $i, name: ${journalDay.fullName}  short: ${journalDay.name}")
                index = i
            }
        }

        journalPageModelValue.students.forEach { journalStudent ->
            if (journalStudent.marks[index].second != null) {
                return false
            }
        }
        return true
    }

    /**
     * A limit of 0, or a missing mark date, always allows editing. Otherwise the elapsed whole
     * days, truncated by TimeUnit, must not exceed the limit. With a limit of 3, a mark 3 days and
     * 20 hours old counts as 3 and is allowed, while one 4 days and 1 hour old counts as 4 and is
     * refused. A mark dated in the future gives a negative count and is allowed.
     */
    fun checkIfDirectMarkEditingAllowed(markDate: String?): Boolean {
        schoolSettings ?: return false

        if(schoolSettings!!.blockMarkChangesAfter == 0 || markDate == null) {
            return true
        }

        val markDateLocal = serviceBundle.timeService.getTimeValueFromString(
            markDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        val currentDate = System.currentTimeMillis()
        val diff = currentDate - markDateLocal
        val daysDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        Timber.d("Days diff: $daysDiff")
        return daysDiff <= schoolSettings!!.blockMarkChangesAfter
    }

    /**
     * A null day looks up a null id, and a null student is never blocked.
     */
    fun checkIfUserIsBlocked(day: JournalPageModel.JournalDay?, student: JournalPageModel.JournalStudent?): Boolean {
        return student != null && student.blockedDaysIds.contains(day?.id)
    }

    /**
     * Traced through the branches, the result is true when the day's own teacherId is the user.
     * When the day has no teacherId, or the day is null, it is true if the user is one of the
     * page's teachers or is the page's main teacher. A day owned by another teacher, or having no
     * page, gives false.
     */
    fun checkIfUserCanEditJournal(day: JournalPageModel.JournalDay?, student: JournalPageModel.JournalStudent?): Boolean {
        val user = serviceBundle.userInfoRepository.getUserModel()

        Timber.d("checkIfUserCanEditJournal")

        val journalPageModelValue = _currentPageData.value ?: return false

        if(day?.teacherId != null && day.teacherId != user.id) {
            return false
        }

        val foundInTeachers = journalPageModelValue.teachers.firstOrNull {
            it.id == user.id
        }

        if(foundInTeachers == null && day?.teacherId != user.id) {
            Timber.d("checkIfUserCanEditJournal, not found in teachers")

            journalPageModelValue.teachers.forEach {
                Timber.d("Teacher: ${it.fullName}  id: ${it.id}")
            }

            Timber.d("User: ${user.fullName}  id: ${user.id}")

            day?.teacherId?.let { dayTeacherId ->
                if(dayTeacherId == user.id) {
                    return true
                }
            }
            Timber.d("checkIfUserCanEditJournal, not found in substitute - teachers")

            if(journalPageModelValue.teacherId == user.id && day?.teacherId == null) {
                return true
            }

            Timber.d("checkIfUserCanEditJournal, not main teacher")

            return false
        }

        return true
    }

    /**
     * Only the ANY variant of the update permission counts here.
     */
    fun checkIfUserHasAdminPermission(): Boolean  {
        return serviceBundle.permissionsController.hasPermission(PermissionType.UPDATE_TRAINING_PLAN_ANY)
    }

    fun checkIfUserIsClassLeaderInSelectedClass(classId: String): Boolean {
        return serviceBundle.permissionsController.checkIfUserIsClassLeaderForSelectedClass(classId)
    }

    /**
     * True as soon as one student has a mark value in the column. It is false for a null position
     * or an empty class. The position must be within each student's marks.
     */
    fun checkIfMarkTransferIsAvailable(columnPosition: Int?): Boolean {
        val journalPageModelValue = _currentPageData.value ?: return false
        journalPageModelValue.students.forEach {
            val mark = columnPosition?.let {
                    pos ->
                it.marks[pos]
            }

            val isAvailable = mark?.second?.mark !=null

            if(isAvailable) { return true }
        }
        return false
    }

    /**
     * Looks up the averaging column that the new thematic column points to through averageColumnId
     * and recalculates it at its own index. It does nothing if either column is missing.
     */
    fun calculateAverageMarkForJustCreatedThematicColumn(thematicColumnId: String) {
        val journalPageModelValue = _currentPageData.value ?: return

        val thematicColumn = journalPageModelValue.journalDates.firstOrNull {
            it.id == thematicColumnId
        } ?: return

        val averageColumn =
            journalPageModelValue.journalDates.firstOrNull { it.id == thematicColumn.averageColumnId }

        averageColumn?.run {
            calculateAverageMark(this, journalPageModelValue.journalDates.indexOf(this))
        }
    }

    /**
     * The import alias is needed because, inside this class, the plain name calculateAverageMark
     * would resolve to this member.
     */
    fun calculateAverageMark(
        day: JournalPageModel.JournalDay,
        columnPosition: Int
    ) {
        Timber.d("calculateAverageMark for $day")
        viewModelScope.launch(Dispatchers.IO) {
            // Writes the averages into the column and posts the column position to redraw.
            calculateAverageMarkInColumn(day, columnPosition)
        }
    }

    /**
     * Builds one request per student whose mark in the column is above 0. A missing mark counts as
     * 0 and is skipped. Ratings are rounded, so 4.5 becomes 5 and 3.4 becomes 3. Each request uses
     * the mark's own date or else the column's date, and targets the column's averageColumnId. A
     * failure is ignored, and the request is sent even when the list is empty.
     */
    fun transferAverageMarkToThematicColumn(
        day: JournalPageModel.JournalDay,
        columnPosition: Int,
        classId: String,
        subjectName: String,
        scheduleId: String,
        groupId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestData = ArrayList<TransferAverageMarkRequest>()
            _currentPageData.value?.run {
                students.forEach {
                    val mark = it.marks[columnPosition].second?.mark ?: 0f
                    if (mark > 0f) {
                        val request = TransferAverageMarkRequest(
                            day = it.marks[columnPosition].second?.date ?: day.date,
                            rating = mark.roundToInt(),
                            classId = classId,
                            groupId = groupId ?: "",
                            userId = it.id,
                            subject = subjectName,
                            scheduleId = scheduleId,
                            columnId = day.averageColumnId ?: ""
                        )
                        requestData.add(request)
                    }
                }
            }

            averageMarkBundle.transferAverageMarkToThematicColumnUseCase(
                TransferAverageMarkToThematicColumnRequest(
                    marks = requestData
                )
            ).either(IgnoredTransferFailure, TransferAverageMarkSuccessHandler(this@ClassJournalViewModel, columnPosition))
        }
    }

    /**
     * For each student with a mark value in the selected column, the new rating is taken from that
     * column. The old rating, absence type and description come from the next column, when there
     * is one. For example, with columnPosition 5 and six cells there is no next column, so the old
     * values are null. The loading indicator is turned on only when a page exists, on the caller's
     * thread.
     */
    fun createChangeMarkRequests(day: JournalPageModel.JournalDay, columnPosition: Int, classId: String, subjectName: String, reason: String, className: String, groupId: String?) {
        val requestData = ArrayList<ChangeMarkRequest>()

        _currentPageData.value?.run {
            serviceBundle.viewLoadingService.setLoadingState(true)
            students.forEach {
                val newMark = it.marks[columnPosition].second
                // the column right after the selected one, if there is any
                val oldMark = if(it.marks.size > columnPosition + 1) it.marks[columnPosition + 1].second else null

                if(newMark?.mark !=null) {
                    val request = ChangeMarkRequest(
                        null,
                        classId,
                        className,
                        groupId,
                        it.id,
                        subjectName,
                        day.date,
                        newMark.mark?.roundToInt(),
                        oldMark?.mark?.roundToInt(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        oldMark?.absenceType,
                        reason,
                        day.averageColumnId ?: "",
                        _selectedSemester.value?.id ?: "",
                        oldMark?.description,
                        false
                    )
                    requestData.add(request)
                }
            }

            // Launched inside run, so nothing is sent without a page. It is still sent when no
            // student had a mark, with an empty list.
            viewModelScope.launch(Dispatchers.IO) {
                averageMarkBundle.createListOfChangeMarkRequestsUseCase(
                    ChangeMarkListRequest(
                        models = requestData
                    )
                ).either(
                    ChangeMarkFailureHandler(this@ClassJournalViewModel),
                    ChangeMarkReloadHandler(this@ClassJournalViewModel, columnPosition)
                )
            }
        }
    }
}
