/*
 * Loads a child's educational-activity card for a parent: the pedagogical council decision text,
 * the general characteristics with their marks, and the parent's access and acquaintance flags.
 * loadData runs two loaders in parallel on IO, waits for both, then uses the first general
 * achievement's id to fetch marks and merges them with the characteristics into
 * EducationalActivityDto items. loadParentAccess and setStatusToChecked are separate requests that
 * feed the access, acquainted and status LiveData. Each request switches the shared
 * ViewLoadingService on before launching, and its success or failure handling switches it off
 * again.
 */
package com.gartalia.nit.app.modules.nush.educational_activity.parent

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.nush.educational_activity.EducationalActivityDto
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushDecisionsUseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.LearningOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class EducationalActivityViewModel constructor(
    internal val viewLoadingService: ViewLoadingService,
    private val loadNushDecisionsUseCase: LoadNushDecisionsUseCase,
    private val loadGeneralAchievementMarksUseCase: LoadGeneralAchievementMarksUseCase,
    private val loadGeneralAchievementsUseCase: LoadGeneralAchievementsUseCase,
    private val checkIfParentHaveAccessUseCase: CheckIfParentHaveAccessUseCase,
    private val acceptCardRecordForSelectedChildUseCase: AcceptCardRecordForSelectedChildUseCase,
    app: Application,
) : AndroidViewModel(app) {

    /**
     * Each public LiveData is a getter over the internal mutable field below it, so other classes
     * in the same module can still write the backing field directly.
     */
    val characteristicsLiveData: LiveData<ArrayList<EducationalActivityDto>> get() = _characteristicsLiveData
    internal val _characteristicsLiveData: MutableLiveData<ArrayList<EducationalActivityDto>> = MutableLiveData()

    val pedagogicalCouncilDecisionLiveData: LiveData<String> get() = _pedagogicalCouncilDecisionLiveData
    internal val _pedagogicalCouncilDecisionLiveData: MutableLiveData<String> = MutableLiveData()

    val isAcquaintedLiveEvent: LiveData<Boolean> get() = _isAcquaintedLiveEvent
    /**
     * Despite the name this is a plain MutableLiveData, so a new observer receives the last posted
     * flag again; the same holds for the access and status fields below.
     */
    internal val _isAcquaintedLiveEvent: MutableLiveData<Boolean> = MutableLiveData()

    val haveAccessLiveEvent: LiveData<Boolean> get() = _haveAccessLiveEvent
    internal val _haveAccessLiveEvent: MutableLiveData<Boolean> = MutableLiveData()

    val statusIsChangedSuccessfullyLiveEvent: LiveData<Boolean> get() = _statusIsChangedSuccessfullyLiveEvent
    internal val _statusIsChangedSuccessfullyLiveEvent: MutableLiveData<Boolean> = MutableLiveData()

    val showErrorLiveEvent: LiveData<Boolean> get() = _showErrorLiveEvent
    /**
     * Unlike the other outputs this is a LiveEvent, so a posted error reaches observers once and
     * is not replayed to a later observer.
     */
    internal val _showErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()

    /**
     * These two are posted by the loaders but not exposed; loadData reads the volatile copies
     * instead.
     */
    internal val _educationalActivitiesLiveData: MutableLiveData<ArrayList<LearningOutcome>> = MutableLiveData()
    internal val _generalAchievementLiveData: MutableLiveData<GeneralAchievement> = MutableLiveData()

    /**
     * What the two loaders got, kept here as well because a value posted from the IO thread is not
     * yet readable from the LiveData when loadData goes on after joinAll.
     */
    @Volatile private var loadedEducationalActivities: ArrayList<LearningOutcome>? = null
    @Volatile private var loadedGeneralAchievement: GeneralAchievement? = null

    /**
     * The application context, not a view-bound one, is kept; it is used only to resolve the
     * decision strings.
     */
    private val context: Context = getApplication<Application>().applicationContext

    fun setStatusToChecked(userId: String) {
        // Loading is switched on synchronously on the caller's thread, before the coroutine
        // starts, so the indicator appears at once.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Failure only clears loading and posts no error event; success also marks the card as
            // acquainted, so the screen can update without calling loadParentAccess again.
            acceptCardRecordForSelectedChildUseCase.invoke(userId).either(fnL = {
                viewLoadingService.setLoadingState(false)
            }, fnR = {
                viewLoadingService.setLoadingState(false)
                _statusIsChangedSuccessfullyLiveEvent.postValue(true)
                _isAcquaintedLiveEvent.postValue(true)
            })
        }
    }

    fun loadParentAccess(userId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            checkIfParentHaveAccessUseCase.invoke(userId to classId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _showErrorLiveEvent.postValue(true)
                }, fnR = { response ->
                    if (response.isNotEmpty()) {
                        // Only the first access record is used; an empty response posts nothing
                        // and leaves any earlier flags in place.
                        val item = response.first()
                        _isAcquaintedLiveEvent.postValue(item.parentsAreAquinted)
                        _haveAccessLiveEvent.postValue(item.parentsHaveAccess)
                    }
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun loadData(userId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        // Cleared before launching, so results from an earlier loadData call can't be mistaken for
        // this call's if a loader fails now.
        loadedEducationalActivities = null
        loadedGeneralAchievement = null
        viewModelScope.launch(Dispatchers.IO) {
            // Both loaders start at once as separate coroutines and run concurrently; joinAll
            // waits for both whether they succeeded or failed, since each handles its own error.
            val loaderJobs = arrayListOf(
                loadEducationalActivities(userId),
                loadGeneralAchievements(classId, userId)
            )
            loaderJobs.joinAll()
            // The loaders' results are read from the fields they set, not from the LiveData, whose
            // posted values may not have reached it yet. A missing achievement or missing
            // characteristics return here without loading marks.
            val generalAchievementId = loadedGeneralAchievement?.id ?: run {
                viewLoadingService.setLoadingState(false)
                return@launch
            }
            // For example, if the decisions request failed but an achievement was found, the error
            // was already posted by that loader and this call just stops.
            if (loadedEducationalActivities == null) {
                viewLoadingService.setLoadingState(false)
                return@launch
            }
            // Marks are requested for this user and the achievement id found above.
            loadGeneralAchievementMarksUseCase.invoke(userId to generalAchievementId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _showErrorLiveEvent.postValue(true)
                }, fnR = { response ->
                    viewLoadingService.setLoadingState(false)
                    val educationalActivities = loadedEducationalActivities ?: arrayListOf()
                    val list = ArrayList<EducationalActivityDto>()
                    educationalActivities.forEach { characteristic ->
                        val mark = response.firstOrNull { it.learningOutcomeId == characteristic.id }
                        // Each characteristic is matched to a mark by learningOutcomeId; with no
                        // match, isFormed is false.
                        val dto = EducationalActivityDto(
                            id = characteristic.id,
                            name = characteristic.name,
                            isFormed = mark?.isVerbalFormed ?: false,
                            markId = mark?.id ?: "",
                            achievementId = generalAchievementId
                        )
                        // The output keeps the characteristics' order, and marks with no matching
                        // characteristic are dropped. With characteristics A and B and one mark
                        // for B, A becomes isFormed false with markId "", while B takes its mark's
                        // id and isVerbalFormed.
                        list.add(dto)
                    }
                    _characteristicsLiveData.postValue(list)
                }
            )
        }
    }

    /**
     * Returns its Job so loadData can join on it; on success it posts the decision text and keeps
     * the characteristics for the marks step.
     */
    private fun loadEducationalActivities(userId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // On failure an error event is posted and loading is cleared while the other loader
            // may still be running.
            loadNushDecisionsUseCase.invoke(userId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _showErrorLiveEvent.postValue(true)
                    //TODO: если не удалось загрузить учебную деятельность, то что делать?
                }, fnR = { response ->
                    val decisionText = buildTextForPedagogicalCouncilDecision(repeatCourse = response.repeatCourse, nextClass = response.nextClass, commendationLetter = response.commendationLetter, certificateHonors = response.certificateHonors, finishedSchool = response.finishedSchool, droppedSchool = response.droppedSchool)
                    _pedagogicalCouncilDecisionLiveData.postValue(decisionText)
                    loadedEducationalActivities = response.rule.certificate.generalCharacteristics
                    _educationalActivitiesLiveData.postValue(response.rule.certificate.generalCharacteristics)
                }
            )
        }
    }

    /**
     * The arguments go into a Triple as class id, user id, then null, in that order.
     */
    private fun loadGeneralAchievements(classId: String, userId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Only the first returned achievement is kept; an empty result leaves none.
            loadGeneralAchievementsUseCase.invoke(Triple(classId, userId, null)).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _showErrorLiveEvent.postValue(true)
                }, fnR = {
                    if (it.isNotEmpty()) {
                        // The volatile field is written before the LiveData post, so loadData sees
                        // the value once joinAll returns.
                        loadedGeneralAchievement = it.first()
                        _generalAchievementLiveData.postValue(it.first())
                    }
                }
            )
        }
    }

    /**
     * Joins the names of the set flags in the fixed order repeatCourse, nextClass,
     * commendationLetter, certificateHonors, finishedSchool, droppedSchool. With nextClass and
     * certificateHonors set, the result is the two resource strings joined as "X, Y."; with no
     * flag set it is the empty string.
     */
    internal fun buildTextForPedagogicalCouncilDecision(
        repeatCourse: Boolean, nextClass: Boolean, commendationLetter: Boolean,
        certificateHonors: Boolean, finishedSchool: Boolean, droppedSchool: Boolean
    ): String {
        var result = ""

        val list = ArrayList<String>()

        if (repeatCourse) list.add(context.resources.getString(R.string.repeatCourse))
        if (nextClass) list.add(context.resources.getString(R.string.nextClass))
        if (commendationLetter) list.add(context.resources.getString(R.string.commendationLetter))
        if (certificateHonors) list.add(context.resources.getString(R.string.certificateHonors))
        if (finishedSchool) list.add(context.resources.getString(R.string.finishedSchool))
        if (droppedSchool) list.add(context.resources.getString(R.string.droppedSchool))

        if (list.isNotEmpty()) {
            if (list.size == 1) {
                result += "${list[0]}."
            } else {
                // All entries except the last get a ", " after them, and the last gets a period:
                // for three entries, "a, b, c.".
                for (index in 0..list.size - 2) {
                    result += "${list[index]}, "
                }
                result += "${list.last()}."
            }
        }

        return result
    }
}
