/*
 * Loads a class's attendance statistics and publishes them as one-shot LiveEvent streams for a
 * screen. loadVisitingUsers fetches the class's students, sets an education form type on each and
 * posts them to the students stream. loadStatistic then fetches per-schedule presence totals,
 * picks the selected semester's entry, keeps only presences of known students, orders them by
 * roster position and posts them with a summed total. showPassesBySemester repeats that filtering
 * for already loaded totals without another request. Filtering reads the students stream's current
 * value, so presences loaded before the students are posted come out as an empty list.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingStatisticsUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingStatisticsUseCaseParams
import com.gartalia.nit.domain.use_case.school.LoadEducationFormsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByVisitingUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByVisitingUseCaseParams
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse
import com.gartalia.nit.framework.network.dto.response.UserPresence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticsOfRecordOfPassesViewModel(
    private val loadUsersByVisitingUseCase: LoadUsersByVisitingUseCase,
    private val loadTotalVisitingUseCase: LoadTotalVisitingStatisticsUseCase,
    private val loadEducationFormsUseCase: LoadEducationFormsUseCase,
) : ViewModel() {

    /**
     * Holds every schedule entry from the last successful totals load; showPassesBySemester reads
     * its value to switch semesters locally.
     */
    private val _totalVisitingLiveData = LiveEvent<ArrayList<TotalVisitingResponse>>()
    private val _allPassesLiveData = LiveEvent<ArrayList<UserPresence>>()
    /**
     * Its current value is the roster used to filter and order presences, with each entry's
     * education form type already set by loadEducationForms.
     */
    private val _studentsLiveData = LiveEvent<ArrayList<SmallUserInfo>>()
    /**
     * Normally the sum over the shown presences, but setTotalPresence can replace it from outside.
     */
    private val _totalPresenceForAllStudents = LiveEvent<UserPresence>()
    private val _loadDataErrorLiveEvent = LiveEvent<Boolean>()

    val totalVisitingLiveData: LiveData<ArrayList<TotalVisitingResponse>>
        get() = _totalVisitingLiveData

    val allPassesLiveData: LiveData<ArrayList<UserPresence>>
        get() = _allPassesLiveData

    val studentsLiveData: LiveData<ArrayList<SmallUserInfo>>
        get() = _studentsLiveData

    val totalPresenceForAllStudents: LiveData<UserPresence>
        get() = _totalPresenceForAllStudents

    val loadDataErrorLiveEvent: LiveData<Boolean>
        get() = _loadDataErrorLiveEvent

    fun loadStatistic(
        classId: String,
        semesters: SemestersInfoModel,
        selectedSemester: SemestersInfoModel.Semester?,
    ) {
        // Work runs on the IO dispatcher, so every result is published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadTotalVisitingUseCase(
                LoadTotalVisitingStatisticsUseCaseParams(
                    classId = classId,
                    semestersInfo = semesters,
                )
            ).either(
                fnL = {
                    _loadDataErrorLiveEvent.postValue(true)
                },
                fnR = {
                    _totalVisitingLiveData.postValue(it.data)

                    if (it.data.isNotEmpty()) {
                        // Falls back to the first entry when no scheduleId matches; e.g. with
                        // entries for schedules A and B and a selected id C, A is shown. A null
                        // selectedSemester matches an entry whose scheduleId is null, if there is
                        // one.
                        val target =
                            it.data.find { semester -> semester.scheduleId == selectedSemester?.id }
                                ?: it.data[0]

                        val passes = arrayListOf<UserPresence>()
                        // Presences whose userId is not in the current roster are dropped; each
                        // presence does a linear search of the roster.
                        target.usersTotalPresence.forEach { presence ->
                            val student =
                                (_studentsLiveData.value ?: arrayListOf()).find { it.userId == presence.userId }

                            if (student != null) {
                                passes.add(presence)
                            }
                        }


                        val sortedPasses = sortByStudentOrder(passes)

                        _allPassesLiveData.postValue(sortedPasses)

                        // Summing the unsorted list gives the same totals as the sorted one, since
                        // addition order does not matter.
                        val totalPresence = calculateTotalPresenceForAllStudents(passes)
                        _totalPresenceForAllStudents.postValue(totalPresence)
                    }
                },
            )
        }
    }

    /**
     * Adds the four counters across all presences; e.g. two students with countSick 2 and 3 give
     * countSick 5. An empty list yields all zeros.
     */
    private fun calculateTotalPresenceForAllStudents(userPresences: ArrayList<UserPresence>): UserPresence {
        var countSick = 0
        var countDayNotPresence = 0
        var countNotPresence = 0
        var countDaySick = 0

        userPresences.forEach { userPresence ->
            countNotPresence += userPresence.countNotPresence
            countDaySick += userPresence.countDaySick
            countSick += userPresence.countSick
            countDayNotPresence += userPresence.countDayNotPresence
        }

        // The aggregate belongs to no single student, so its userId is left empty.
        return UserPresence(
            userId = "",
            countDayNotPresence = countDayNotPresence,
            countNotPresence = countNotPresence,
            countSick = countSick,
            countDaySick = countDaySick,
        )
    }

    /**
     * Maps each roster userId to its index, then sorts presences by that index. A userId missing
     * from the map gives a null key, which sortedBy places first, and a userId repeated in the
     * roster keeps its later index.
     */
    private fun sortByStudentOrder(userPresences: ArrayList<UserPresence>): ArrayList<UserPresence> {
        val students = _studentsLiveData.value ?: arrayListOf()


        val studentsOrderMap = mutableMapOf<String, Int>()
        students.forEachIndexed { index: Int, studentDTO: SmallUserInfo ->
            studentsOrderMap[studentDTO.userId] = index
        }

        return ArrayList(userPresences.sortedBy { studentsOrderMap[it.userId] })
    }

    /**
     * Re-filters the totals already held in memory for another semester; if no entry matches,
     * nothing is posted and the previous lists stay on screen.
     */
    fun showPassesBySemester(semesterId: String) {
        val totalVisitingList = _totalVisitingLiveData.value ?: arrayListOf()

        // An empty id selects the entry without a schedule
        val semesterPasses = if (semesterId.isNotEmpty()) {
            totalVisitingList.find { it.scheduleId == semesterId }
        } else {
            totalVisitingList.find { it.scheduleId == null }
        }

        if (semesterPasses != null) {
            val passes = arrayListOf<UserPresence>()
            semesterPasses.usersTotalPresence.forEach { presence ->
                val student = (_studentsLiveData.value ?: arrayListOf()).find { it.userId == presence.userId }

                if (student != null) {
                    passes.add(presence)
                }
            }

            val sortedPasses = sortByStudentOrder(passes)

            _allPassesLiveData.postValue(sortedPasses)

            val totalPresence = calculateTotalPresenceForAllStudents(passes)
            _totalPresenceForAllStudents.postValue(totalPresence)
        }
    }

    /**
     * Loads the roster for a class and schedule; a successful result is not posted here but passed
     * to loadEducationForms, which posts it.
     */
    fun loadVisitingUsers(classId: String, scheduleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadUsersByVisitingUseCase(
                LoadUsersByVisitingUseCaseParams(
                    classId = classId,
                    semesterId = scheduleId,
                )
            ).either(
                fnL = {
                    _loadDataErrorLiveEvent.postValue(true)
                },
                fnR = { students ->
                    loadEducationForms(classId, students)
                },
            )
        }
    }

    /**
     * Posts the students even when the education form lookup fails; in that case their
     * educationFormType is left as it was.
     */
    private fun loadEducationForms(classId: String, students: ArrayList<SmallUserInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            loadEducationFormsUseCase(classId).either(
                fnL = {
                    _studentsLiveData.postValue(students)
                },
                fnR = { educationFormDTOs ->
                    students.forEach { studentDTO ->
                        val educationFormType = educationFormDTOs
                            .find { it.userId == studentDTO.userId }?.type
                            ?: EducationFormType.NONE

                        // Mutates the received objects in place; students without a matching form
                        // get EducationFormType.NONE.
                        studentDTO.educationFormType = educationFormType
                    }
                    _studentsLiveData.postValue(students)
                },
            )
        }
    }

    /**
     * Posts a caller-supplied presence as the shown total, replacing the summed one until the next
     * recompute.
     */
    fun setTotalPresence(userPresence: UserPresence) {
        _totalPresenceForAllStudents.postValue(userPresence)
    }
}
