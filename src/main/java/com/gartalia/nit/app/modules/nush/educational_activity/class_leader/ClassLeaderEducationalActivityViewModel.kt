/*
 * Drives a class leader's screen for marking students' general characteristics: it loads the class
 * list, the students of a chosen class, and one student's characteristics with their current
 * marks. Each operation starts a coroutine on the IO dispatcher, turns the shared loading
 * indicator on, and turns it off in both the failure and success branches. Results go back to the
 * UI through LiveData fields using postValue. The expected order is loadUsers before loadData,
 * because loadData reads the stored student list to find which characteristics to show. setMark
 * and deleteMark end by calling loadData again, so the list reflects the server after every
 * change.
 */
package com.gartalia.nit.app.modules.nush.educational_activity.class_leader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.modules.nush.educational_activity.EducationalActivityDto
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteEducationalActivityCharacteristicMarkUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushClassesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadUserNushDecisionsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.SetEducationalActivityCharacteristicMarkUseCase
import com.gartalia.nit.framework.network.dto.request.nush.NushSetMarkRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassLeaderEducationalActivityViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadUserNushDecisionsUseCase: LoadUserNushDecisionsUseCase,
    private val loadGeneralAchievementsUseCase: LoadGeneralAchievementsUseCase,
    private val loadNushClassesUseCase: LoadNushClassesUseCase,
    private val loadGeneralAchievementMarksUseCase: LoadGeneralAchievementMarksUseCase,
    private val setEducationalActivityCharacteristicMarkUseCase: SetEducationalActivityCharacteristicMarkUseCase,
    private val deleteEducationalActivityCharacteristicMarkUseCase: DeleteEducationalActivityCharacteristicMarkUseCase
) : ViewModel() {

    /**
     * Rebuilt by loadData each time a student's marks arrive, with one entry per characteristic of
     * that student.
     */
    private val _characteristicsLiveData = MutableLiveData<ArrayList<EducationalActivityDto>>()
    val characteristicsLiveData: LiveData<ArrayList<EducationalActivityDto>> = _characteristicsLiveData

    /**
     * Raised only when loading marks fails; a failure while loading achievements, classes or users
     * just hides the loader.
     */
    private val _showErrorLiveEvent = LiveEvent<Boolean>()
    val showErrorLiveEvent: LiveData<Boolean> = _showErrorLiveEvent

    /**
     * Raised when the achievement list for the chosen student comes back empty.
     */
    private val _noDataMessageLiveEvent = LiveEvent<Boolean>()
    val noDataMessageLiveEvent: LiveData<Boolean> = _noDataMessageLiveEvent

    /**
     * Set by loadUsers and read directly by loadData and getStudentByPosition, so both depend on
     * loadUsers having finished first.
     */
    private val _usersLiveData = MutableLiveData<ArrayList<UserNushDecisionResponse>>()
    val usersLiveData: LiveData<ArrayList<UserNushDecisionResponse>> = _usersLiveData

    private val _classesLiveData = MutableLiveData<ArrayList<ClassAdminInfoResponse>>()
    val classesLiveData: LiveData<ArrayList<ClassAdminInfoResponse>> = _classesLiveData

    private val _generalAchievementLiveData = MutableLiveData<GeneralAchievement>()

    /**
     * Classes are fetched once, when the view model is created.
     */
    init {
        loadClasses()
    }

    private fun loadClasses() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadNushClassesUseCase.invoke(Unit).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { list ->
                    viewLoadingService.setLoadingState(false)
                    // postValue is needed because this runs on an IO thread rather than the main
                    // thread.
                    _classesLiveData.postValue(list)
                }
            )
        }
    }

    /**
     * userId, classId and transferId are not sent with the delete; they are only used to reload
     * the list once the delete succeeds.
     */
    fun deleteMark(markId: String, userId: String, classId: String, transferId: String?) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            deleteEducationalActivityCharacteristicMarkUseCase.invoke(markId).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    loadData(userId, classId, transferId)
                }
            )
        }
    }

    /**
     * Stores one characteristic mark for an achievement, then reloads the student's list so the
     * new mark and its server id appear.
     */
    fun setMark(
        isVerbalFormed: Boolean,
        achievementId: String,
        learningOutcomeId: String,
        userId: String,
        classId: String,
        transferId: String?
    ) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val mark = NushSetMarkRequest(
                isVerbalFormed = isVerbalFormed,
                learningOutcomeId = learningOutcomeId,
                achievementId = achievementId
            )
            setEducationalActivityCharacteristicMarkUseCase.invoke(mark).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    loadData(userId, classId, transferId)
                }
            )
        }
    }

    /**
     * Results replace the stored student list, which later loadData and getStudentByPosition calls
     * read.
     */
    fun loadUsers(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadUserNushDecisionsUseCase.invoke(classId).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    _usersLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * Runs two requests in sequence: the student's general achievements for the class and
     * transfer, then the marks for the first achievement only.
     */
    fun loadData(userId: String, classId: String, transferId: String?) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadGeneralAchievementsUseCase.invoke(Triple(classId, userId, transferId)).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { list ->
                    if (list.isNotEmpty()) {
                        // The first achievement is the one whose marks are loaded and whose id is
                        // attached to every row.
                        _generalAchievementLiveData.postValue(list.first())
                        // The marks request starts only after the achievements succeed, because it
                        // needs the first achievement's id.
                        viewModelScope.launch(Dispatchers.IO) {
                            loadGeneralAchievementMarksUseCase.invoke(Pair(userId, list.first().id)).either(
                                {
                                    viewLoadingService.setLoadingState(false)
                                    _showErrorLiveEvent.postValue(true)
                                },
                                { marks ->
                                    viewLoadingService.setLoadingState(false)
                                    // Pair each of the student's characteristics with its mark, if any
                                    val characteristics = _usersLiveData.value?.find { it.userId == userId }?.rule?.certificate?.generalCharacteristics ?: ArrayList()
                                    // Builds one row per characteristic and looks up its mark by
                                    // learningOutcomeId. With characteristics A and B and one mark
                                    // {learningOutcomeId=B, isVerbalFormed=true, id=m1}, A becomes
                                    // unformed with an empty markId and B becomes formed with
                                    // markId m1. If the student is not in the loaded list, the
                                    // result is an empty list.
                                    val dataToInsert = characteristics.map { characteristic ->
                                        val mark = marks.find { mark -> mark.learningOutcomeId == characteristic.id }
                                        EducationalActivityDto(
                                            id = characteristic.id,
                                            name = characteristic.name,
                                            isFormed = mark?.isVerbalFormed ?: false,
                                            markId = mark?.id ?: "",
                                            achievementId = list.first().id
                                        )
                                    }
                                    // Wraps the mapped List in a new ArrayList to match the
                                    // LiveData's declared type.
                                    _characteristicsLiveData.postValue(ArrayList(dataToInsert))
                                }
                            )
                        }
                    } else {
                        // No achievement means there is nothing to mark, so the loader is cleared
                        // and the empty-state message is shown instead.
                        viewLoadingService.setLoadingState(false)
                        _noDataMessageLiveEvent.postValue(true)
                    }
                }
            )
            _generalAchievementLiveData.value?.id
        }
    }

    /**
     * Returns null when no users have been loaded yet, and throws if position is outside the
     * loaded list.
     */
    fun getStudentByPosition(position: Int): UserNushDecisionResponse? = _usersLiveData.value?.get(position)

}
