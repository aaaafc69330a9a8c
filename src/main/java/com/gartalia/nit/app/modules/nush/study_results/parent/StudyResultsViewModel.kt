/*
 * Loads a child's achievement data by user id and exposes it through LiveData. It also turns six
 * decision flags into one readable sentence and builds per-learning-outcome mark rows for a
 * subject, optionally narrowed to a domain. It can record a parent's acknowledgement and read the
 * parent's access flags. Every load runs on Dispatchers.IO and publishes with postValue, switching
 * the shared ViewLoadingService indicator off on both the success and failure branches. loadMarks
 * reads the current value of the achievements LiveData, so loadAchievements must have delivered
 * its result first, or no achievement ids are found.
 */
package com.gartalia.nit.app.modules.nush.study_results.parent

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.nush.study_results.StudyResultDto
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsUseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDecisionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudyResultsViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAchievementsUseCase: LoadAchievementsUseCase,
    private val loadAchievementMarksUseCase: LoadAchievementMarksUseCase,
    private val checkIfParentHaveAccessUseCase: CheckIfParentHaveAccessUseCase,
    private val acceptCardRecordForSelectedChildUseCase: AcceptCardRecordForSelectedChildUseCase,
    app: Application
) :
    AndroidViewModel(app) {

    /**
     * Besides feeding the UI, this value is the cache that loadMarks reads for achievements,
     * domains and subjects.
     */
    private val _nushDataLiveData = MutableLiveData<NushDecisionResponse>()
    val nushDataLiveData: LiveData<NushDecisionResponse>
        get() = _nushDataLiveData

    private val _studyResultsLiveData = MutableLiveData<ArrayList<StudyResultDto>>()
    val studyResultsLiveData: LiveData<ArrayList<StudyResultDto>>
        get() = _studyResultsLiveData

    /**
     * Both setStatusToChecked, which posts true, and loadParentAccess, which posts the server
     * flag, write to this event.
     */
    private val _isAcquaintedLiveEvent = MutableLiveData<Boolean>()
    val isAcquaintedLiveEvent: LiveData<Boolean>
        get() = _isAcquaintedLiveEvent

    private val _statusIsChangedSuccessfullyLiveEvent = MutableLiveData<Boolean>()
    val statusIsChangedSuccessfullyLiveEvent: LiveData<Boolean>
        get() = _statusIsChangedSuccessfullyLiveEvent

    private val _haveAccessLiveEvent = MutableLiveData<Boolean>()
    val haveAccessLiveEvent: LiveData<Boolean>
        get() = _haveAccessLiveEvent

    private val _pedagogicalCouncilDecisionLiveData = MutableLiveData<String>()
    val pedagogicalCouncilDecisionLiveData: LiveData<String>
        get() = _pedagogicalCouncilDecisionLiveData

    /**
     * The application context is used only to resolve the decision strings in
     * buildTextForPedagogicalCouncilDecision.
     */
    private val context = getApplication<Application>().applicationContext

    /**
     * The loading state is switched on before the coroutine starts. On failure it is only switched
     * off and no event is posted. On success both the status-changed and acquainted events receive
     * true.
     */
    fun setStatusToChecked(userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = acceptCardRecordForSelectedChildUseCase(userId)
            result.either({ viewLoadingService.setLoadingState(false) }) {

                viewLoadingService.setLoadingState(false)
                _statusIsChangedSuccessfullyLiveEvent.postValue(true)
                _isAcquaintedLiveEvent.postValue(true)

            }

        }
    }

    /**
     * The use case receives the user id and class id as one Pair.
     */
    fun loadParentAccess(userId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = checkIfParentHaveAccessUseCase(userId to classId)

            result.either({
                viewLoadingService.setLoadingState(false)
            }) { result ->
                if (result.isNotEmpty()) {
                    val item = result.first()
                    _isAcquaintedLiveEvent.postValue(item.parentsAreAquinted)
                    _haveAccessLiveEvent.postValue(item.parentsHaveAccess)
                }
                viewLoadingService.setLoadingState(false)
            }
        }
    }

    fun loadAchievements(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val result = loadAchievementsUseCase(userId)
            result.either({
                viewLoadingService.setLoadingState(false)
            }) { data ->
                _nushDataLiveData.postValue(data)
                // The decision sentence is derived from the six flags of the same response, so it
                // always matches the data posted just above.
                _pedagogicalCouncilDecisionLiveData.postValue(
                    buildTextForPedagogicalCouncilDecision(
                        data.repeatCourse,
                        data.nextClass,
                        data.commendationLetter,
                        data.certificateHonors,
                        data.finishedSchool,
                        data.droppedSchool
                    )
                )
                viewLoadingService.setLoadingState(false)
            }
        }
    }

    /**
     * Joins the resource strings for the true flags in a fixed order (repeat course, next class,
     * commendation letter, certificate honors, finished school, dropped school), separates them
     * with ", " and ends with a period. When no flag is true the result stays "".
     */
    private fun buildTextForPedagogicalCouncilDecision(
        repeatCourse: Boolean,
        nextClass: Boolean,
        commendationLetter: Boolean,
        certificateHonors: Boolean,
        finishedSchool: Boolean,
        droppedSchool: Boolean
    ): String {
        var resultString = ""

        val stringsList = arrayListOf<String>()

        if (repeatCourse) {
            stringsList.add(
                context.resources.getString(
                    R.string.repeatCourse
                )
            )
        }
        if (nextClass) {
            stringsList.add(
                context.resources.getString(
                    R.string.nextClass
                )
            )
        }
        if (commendationLetter) {
            stringsList.add(
                context.resources.getString(
                    R.string.commendationLetter
                )
            )
        }
        if (certificateHonors) {
            stringsList.add(
                context.resources.getString(
                    R.string.certificateHonors
                )
            )
        }
        if (finishedSchool) {
            stringsList.add(
                context.resources.getString(
                    R.string.finishedSchool
                )
            )
        }
        if (droppedSchool) {
            stringsList.add(
                context.resources.getString(
                    R.string.droppedSchool
                )
            )
        }

        if (stringsList.isNotEmpty()) {
            if (stringsList.size == 1) resultString = stringsList[0] + "."
            else {
                // This loop appends every item except the last, each followed by ", ". With three
                // strings A, B, C, i runs over 0..1, giving "A, B, ", and the next line completes
                // "A, B, C.".
                for (i in 0..(stringsList.size - 2)) {
                    resultString += stringsList[i] + ", "
                }
                resultString += stringsList.last() + "."
            }
        }
        return resultString
    }

    fun loadMarks(subject: String, domainId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // postValue delivers its value later on the main thread. If loadAchievements has not
            // finished, value is null here and the achievement list is empty.
            val allAchievements = _nushDataLiveData.value?.achievements ?: arrayListOf()
            // A non-null domainId keeps only achievements matching both subject and domain.
            // Otherwise only the subject is matched.
            val achievementsIds = domainId?.let {
                getAchievementIdsForSubjectAndDomain(
                    subject, it, allAchievements
                )
            } ?: getAchievementIdsForSubject(subject, allAchievements)

            // For example, ids ["a", "b"] become "a,b".
            val achievementIds = achievementsIds.joinToString(separator = ",")

            // When no achievements matched, the joined id string passed here is empty.
            val result = loadAchievementMarksUseCase(achievementIds)
            result.either({
                viewLoadingService.setLoadingState(false)
            }) { list ->
                val subjectData = if (domainId != null) {
                    // With a domain, the subject is looked up inside that domain's subjects by
                    // name. Without one, the top-level subjects are searched. Either miss yields
                    // null, which leads to an empty row list.
                    _nushDataLiveData.value?.domains?.firstOrNull { domain ->
                        domain.id == domainId
                    }?.subjects?.firstOrNull { sub ->
                        sub.name == subject
                    }
                } else {
                    _nushDataLiveData.value?.subjects?.firstOrNull {
                        it.name == subject
                    }
                }

                // Only the first three matching achievement ids map to the three task columns, and
                // any further ids are ignored. When fewer than three exist, the missing positions
                // take the catch value, so no mark is expected to match them.
                val achievementId1 =  try{achievementsIds[0]} catch (e: IndexOutOfBoundsException){""}
                val achievementId2 =  try{achievementsIds[1]} catch (e: IndexOutOfBoundsException){""}
                val achievementId3 =  try{achievementsIds[2]} catch (e: IndexOutOfBoundsException){""}

                val subjectLearningOutcomes = subjectData?.learningOutcomes ?: arrayListOf()

                // Each learning outcome of the subject becomes one row. Each task holds the first
                // mark whose outcome id and achievement id both match, or null when none does.
                val data = subjectLearningOutcomes.map {
                    val task1 = list.firstOrNull{ mark ->
                        mark.learningOutcomeId == it.id && mark.achievementId == achievementId1
                    }
                    val task2 = list.firstOrNull{ mark ->
                        mark.learningOutcomeId == it.id && mark.achievementId == achievementId2
                    }
                    val task3 = list.firstOrNull{ mark ->
                        mark.learningOutcomeId == it.id && mark.achievementId == achievementId3
                    }
                    StudyResultDto(
                        it.name,
                        task1, task2, task3, domainId != null, it.isImmutable
                    )
                }

                //general marks go first
                val preparedData = when (data.size) {
                    // A single row needs no ordering. sortedByDescending on a Boolean puts true
                    // rows first, and because the sort is stable, rows keep their original order
                    // within each group.
                    1 -> data
                    else -> data.sortedByDescending {
                        it.isGeneralMark
                    }
                }

                // The LiveData is typed as ArrayList, so the sorted List is copied into one before
                // posting.
                val list = ArrayList(preparedData)
                _studyResultsLiveData.postValue(list)
                viewLoadingService.setLoadingState(false)
            }
        }

    }

    /**
     * Collects ids in the order of the achievement list. Duplicates are kept, and no match returns
     * an empty list.
     */
    private fun getAchievementIdsForSubject(
        subject: String,
        list: java.util.ArrayList<NushAchievement>
    ): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        list.forEach {
            if (it.subject == subject) arrayList.add(it.id)
        }
        return arrayList
    }

    /**
     * Works the same way as getAchievementIdsForSubject, but an achievement must also carry the
     * given domainId.
     */
    private fun getAchievementIdsForSubjectAndDomain(
        subject: String,
        domainId: String,
        list: java.util.ArrayList<NushAchievement>
    ): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        list.forEach {
            if (it.subject == subject && it.domainId == domainId) arrayList.add(it.id)
        }
        return arrayList
    }
}
