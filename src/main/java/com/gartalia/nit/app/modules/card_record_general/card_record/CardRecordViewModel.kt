/*
 * Backs a card record screen with two entry paths that post their results to LiveData for the UI.
 * In the student-list path, loadMyStudents posts the class list and selectStudent loads that
 * student's marks and visit totals and builds a decision text from the student's flags. In the
 * child path, checkIfParentHasAccess checks access first and only then loads the child's record
 * and visits; acceptCardRecordForSelectedChild records acquaintance. Most calls run on
 * Dispatchers.IO and toggle the shared viewLoadingService flag around the use case call.
 * updateAcademicYear should be called before visit totals arrive, because setTotalVisits reads
 * academicYear to pick the semester rows.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForParticularUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadMyStudentsUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForStudentUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.DetailedMark
import com.gartalia.nit.framework.network.dto.response.FinalMark
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.StudentResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each use case is invoked as a function and returns a result handled with either, where the first
 * lambda handles failure and the second handles success.
 */
class CardRecordViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadMyStudentsUseCase: LoadMyStudentsUseCase,
    private val loadCardRecordForParticularUseCase: LoadCardRecordForParticularUseCase,
    private val loadTotalVisitingForStudentUseCase: LoadTotalVisitingForStudentUseCase,
    private val checkIfParentHaveAccessUseCase: CheckIfParentHaveAccessUseCase,
    private val loadCardRecordForSelectedChildUseCase: LoadCardRecordForSelectedChildUseCase,
    private val loadTotalVisitingForSelectedChildUseCase: LoadTotalVisitingForSelectedChildUseCase,
    private val loadAcademicYearUseCase: LoadAcademicYearUseCase,
    private val acceptCardRecordForSelectedChildUseCase: AcceptCardRecordForSelectedChildUseCase,
    app: Application
) :
    AndroidViewModel(app) {

    /**
     * The application context is kept only to resolve string resources, so no Activity reference
     * is held by the ViewModel.
     */
    private val context: Context = getApplication<Application>().applicationContext
    /**
     * A LiveEvent delivers each posted list as a one-shot event rather than replaying it to later
     * observers.
     */
    private val _listOfStudentsLiveEvent = LiveEvent<ArrayList<StudentResponse>>()
    val listOfStudentsLiveEvent: LiveData<ArrayList<StudentResponse>> = _listOfStudentsLiveEvent

    /**
     * Despite its name, this is plain MutableLiveData, so the last selected student is replayed to
     * every new observer.
     */
    private val _selectedStudentLiveEvent = MutableLiveData<StudentResponse>()
    val selectedStudentLiveEvent: LiveData<StudentResponse> = _selectedStudentLiveEvent

    private val _listOfSubjectsAndMarksLiveData = MutableLiveData<ArrayList<FinalMark>>()
    val listOfSubjectsAndMarksLiveData: LiveData<ArrayList<FinalMark>> =
        _listOfSubjectsAndMarksLiveData

    private val _totalVisitingLiveData = MutableLiveData<ArrayList<FinalMark>>()
    val totalVisitingLiveData: LiveData<ArrayList<FinalMark>> =
        _totalVisitingLiveData

    private val _showPedagogicalCouncilDecision = MutableLiveData<String>()
    val showPedagogicalCouncilDecision: LiveData<String> = _showPedagogicalCouncilDecision

    /**
     * Read by setTotalVisits to match visit entries to semester schedule ids; while it is null,
     * both semester columns show 0.
     */
    private var academicYear: ActiveAcademicYear? = null
    private val _parentDoesNotHaveAccessLiveEvent = LiveEvent<Boolean>()
    val parentDoesNotHaveAccessLiveEvent: LiveData<Boolean> = _parentDoesNotHaveAccessLiveEvent

    private val _parentAcquaintanceStatusLiveEvent = LiveEvent<Boolean>()
    val parentAcquaintanceStatusLiveEvent: LiveData<Boolean> = _parentAcquaintanceStatusLiveEvent

    fun updateAcademicYear(academicYear: ActiveAcademicYear) {
        this.academicYear = academicYear
    }

    /**
     * The marks and visit loads run in separate coroutines, so their results can arrive in either
     * order. The decision text is built right away from the flags already on the student.
     */
    fun selectStudent(student: StudentResponse) {
        _selectedStudentLiveEvent.postValue(student)
        loadCardRecordForParticularStudent(student.id)
        loadTotalVisiting(student.id)
        buildTextForPedagogicalCouncilDecision(
            student.repeatCourse,
            student.nextClass,
            student.commendationLetter,
            student.certificateHonors,
            student.finishedSchool,
            student.droppedSchool
        )
    }

    /**
     * The loading flag is raised before launching. If the child has no classId, the flag is
     * cleared and nothing is posted or loaded.
     */
    fun checkIfParentHasAccess(child: UserModel) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val classId = child.classId ?: run {
                viewLoadingService.setLoadingState(false)
                return@launch
            }
            val params = Pair(child.id, classId)
            checkIfParentHaveAccessUseCase(params).either({ viewLoadingService.setLoadingState(false) }) {
                viewLoadingService.setLoadingState(false)
                // parentAcquainted stays null and access stays false when the response list is
                // empty, so nothing is posted and nothing is loaded in that case.
                var parentAcquainted: Boolean? = null
                var doesParentsHaveAccess = false

                // Only the first element of the response is read; any further elements are
                // ignored.
                if (it.isNotEmpty()) {
                    // This posts the inverse of the access flag, so true means access is denied.
                    _parentDoesNotHaveAccessLiveEvent.postValue(!it[0].parentsHaveAccess)
                    parentAcquainted = it[0].parentsAreAquinted
                    doesParentsHaveAccess = it[0].parentsHaveAccess
                }
                // Each of the two loads below raises the loading flag again and clears it in its
                // own callback, after this callback has already cleared it once.
                if (doesParentsHaveAccess) {
                    if (parentAcquainted != null) {
                        _parentAcquaintanceStatusLiveEvent.postValue(parentAcquainted)
                    }
                    loadCardRecordForSelectedChild(child.id)
                    loadTotalVisitingForSelectedChild(child.id)
                }
            }

        }
    }

    /**
     * On success, the acquaintance event is set to true without reloading; a failure only clears
     * the loading flag.
     */
    fun acceptCardRecordForSelectedChild(userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            acceptCardRecordForSelectedChildUseCase(
                userId,
            ).either({ viewLoadingService.setLoadingState(false) }) {
                viewLoadingService.setLoadingState(false)
                _parentAcquaintanceStatusLiveEvent.postValue(true)
            }
        }
    }

    /**
     * The decision text is rebuilt from the record's own flags before the marks are posted, so
     * both reflect the same response.
     */
    private fun loadCardRecordForSelectedChild(userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadCardRecordForSelectedChildUseCase(
                userId,
            ).either({ viewLoadingService.setLoadingState(false) }) {
                viewLoadingService.setLoadingState(false)

                buildTextForPedagogicalCouncilDecision(
                    it.repeatCourse,
                    it.nextClass,
                    it.commendationLetter,
                    it.certificateHonors,
                    it.finishedSchool,
                    it.droppedSchool
                )
                _listOfSubjectsAndMarksLiveData.postValue(it.totalFinalMark.finalMarks)
            }
        }
    }

    private fun loadTotalVisitingForSelectedChild(userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadTotalVisitingForSelectedChildUseCase(
                userId,
            ).either({ viewLoadingService.setLoadingState(false) }) {
                viewLoadingService.setLoadingState(false)
                setTotalVisits(it)
            }
        }
    }

    /**
     * The loading flag is toggled only inside the success callback, and a failure does nothing
     * visible. The response list is sorted in place by lastName before it is posted.
     */
    fun loadMyStudents(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadMyStudentsUseCase(
                classId
            ).either({}) {
                viewLoadingService.setLoadingState(true)
                val listOfStudents = it.data
                if (listOfStudents.size > 1)
                    listOfStudents.sortBy { it.lastName }
                _listOfStudentsLiveEvent.postValue(listOfStudents)
                viewLoadingService.setLoadingState(false)
            }
        }
    }

    /**
     * Failures are ignored here and the loading flag is not touched, unlike in the child path.
     */
    private fun loadCardRecordForParticularStudent(
        studentId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadCardRecordForParticularUseCase(
                studentId,
            ).either({}) {
                _listOfSubjectsAndMarksLiveData.postValue(it.totalFinalMark.finalMarks)
            }
        }
    }

    private fun loadTotalVisiting(studentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadTotalVisitingForStudentUseCase(
                studentId
            ).either({}) {
                setTotalVisits(it)
            }
        }
    }

    /**
     * Collects a label for each true flag in a fixed order and joins the labels with ", ", ending
     * with a period. For example, nextClass and commendationLetter both true give "<nextClass>,
     * <commendationLetter>." When every flag is false, an empty string is posted, which clears any
     * earlier text.
     */
    private fun buildTextForPedagogicalCouncilDecision(
        repeatCourse: Boolean,
        nextClass: Boolean,
        commendationLetter: Boolean,
        certificateHonors: Boolean,
        finishedSchool: Boolean,
        droppedSchool: Boolean
    ) {
        var text = ""
        val listOfValues = ArrayList<String>()
        if (repeatCourse) {
            listOfValues.add(context.resources.getString(R.string.repeatCourse))
        }
        if (nextClass) {
            listOfValues.add(context.resources.getString(R.string.nextClass))
        }
        if (commendationLetter) {
            listOfValues.add(context.resources.getString(R.string.commendationLetter))
        }
        if (certificateHonors) {
            listOfValues.add(context.resources.getString(R.string.certificateHonors))
        }
        if (finishedSchool) {
            listOfValues.add(context.resources.getString(R.string.finishedSchool))
        }
        if (droppedSchool) {
            listOfValues.add(context.resources.getString(R.string.droppedSchool))
        }
        if (listOfValues.isNotEmpty()) {
            // The single-label branch and the else branch give the same result for one label: the
            // else loop runs zero times and only appends the last label with its period.
            when (listOfValues.size) {
                1 -> {
                    text += "${listOfValues[0]}."
                }
                else -> {
                    for (index in 0 until listOfValues.size - 1) {
                        text += "${listOfValues[index]}, "
                    }
                    text += "${listOfValues.last()}."
                }
            }
        }
        _showPedagogicalCouncilDecision.postValue(text)
    }

    /**
     * Turns the visit response into two FinalMark rows, one for skipped days and one for sick
     * days. The first three DetailedMark values hold the first-semester, second-semester and
     * whole-year counts, and the fourth is empty. If data is empty, an empty list is posted.
     */
    private fun setTotalVisits(totalVisits: GeneralListResponse<TotalVisitingResponse>) {
        val listOfVisiting = arrayListOf<FinalMark>()
        if(totalVisits.data.isNotEmpty()) {
            // Only the first entry whose scheduleId equals the semester id is used. A missing
            // semester in academicYear, or a null academicYear, leaves this null.
            val firstSemester = academicYear?.firstSemester?.let { firstSemester ->
                totalVisits.data.firstOrNull {
                    it.scheduleId == firstSemester.id
                }
            }

            val secondSemester = academicYear?.secondSemester?.let { secondSemester ->
                totalVisits.data.firstOrNull {
                    it.scheduleId == secondSemester.id
                }
            }

            // The entry with a null scheduleId is taken as the whole-year total.
            val allTheYear = totalVisits.data.firstOrNull {
                it.scheduleId == null
            }

            // Missing entries or counts become "0" through `let { it ?: 0 }`, so a cell never
            // shows "null". Only the first usersTotalPresence element of each entry is counted.
            listOfVisiting.add(
                FinalMark(
                    null,
                    context.resources.getString(R.string.amount_of_skipped_study_days),
                    DetailedMark(
                        firstSemester?.usersTotalPresence?.firstOrNull()?.countDayNotPresence.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        secondSemester?.usersTotalPresence?.firstOrNull()?.countDayNotPresence.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        allTheYear?.usersTotalPresence?.firstOrNull()?.countDayNotPresence.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        "", null
                    )
                )
            )
            // Built the same way as the first row, but using countDaySick instead of
            // countDayNotPresence.
            listOfVisiting.add(
                FinalMark(
                    null,
                    context.resources.getString(R.string.because_of_illness),
                    DetailedMark(
                        firstSemester?.usersTotalPresence?.firstOrNull()?.countDaySick.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        secondSemester?.usersTotalPresence?.firstOrNull()?.countDaySick.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        allTheYear?.usersTotalPresence?.firstOrNull()?.countDaySick.let { it ?: 0 }.toString(),
                        null
                    ),
                    DetailedMark(
                        "", null
                    )
                )
            )
        }
        // The list is posted even when it is empty, which replaces any rows shown for a previous
        // student.
        _totalVisitingLiveData.postValue(listOfVisiting)
    }
}
