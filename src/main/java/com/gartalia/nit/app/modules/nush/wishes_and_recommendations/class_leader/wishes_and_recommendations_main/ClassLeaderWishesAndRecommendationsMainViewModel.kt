/*
 * Drives a screen that steps from the class list to the students of one class and then to one
 * student's wishes. It can also delete that student's teacher recommendation. Every load or delete
 * turns the shared loading indicator on, runs its use case on the IO dispatcher, and turns the
 * indicator off in both the failure and success branches. Results are posted to the LiveData
 * fields. getStudentByPosition and deleteWish read those posted values, so they only work after
 * the matching load has delivered its result.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.wishes_and_recommendations_main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementWishesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushClassesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadUserNushDecisionsUseCase
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushWishType
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassLeaderWishesAndRecommendationsMainViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadNushClassesUseCase: LoadNushClassesUseCase,
    private val loadUserNushDecisionsUseCase: LoadUserNushDecisionsUseCase,
    private val loadAchievementWishesUseCase: LoadAchievementWishesUseCase,
    private val deleteWishUseCase: DeleteWishUseCase
) : ViewModel() {

    private val _classesLiveData = MutableLiveData<ArrayList<ClassAdminInfoResponse>>()
    val classesLiveData: LiveData<ArrayList<ClassAdminInfoResponse>> = _classesLiveData

    private val _studentsLiveData = MutableLiveData<ArrayList<UserNushDecisionResponse>>()
    val studentsLiveData: LiveData<ArrayList<UserNushDecisionResponse>> = _studentsLiveData

    private val _recommendationLiveData = MutableLiveData<ArrayList<NushAchievementWish>>()
    val recommendationLiveData: LiveData<ArrayList<NushAchievementWish>> = _recommendationLiveData

    /**
     * A LiveEvent rather than MutableLiveData, so each deletion signal reaches observers once and
     * is not replayed to an observer that subscribes later.
     */
    private val _recommendationWasDeletedLiveData = LiveEvent<Boolean>()
    val recommendationWasDeletedLiveData: LiveData<Boolean> = _recommendationWasDeletedLiveData

    /**
     * Classes load as soon as the view model is built, so the screen needs no explicit first call.
     */
    init {
        loadClasses()
    }

    private fun loadClasses() {
        viewLoadingService.setLoadingState(true)
        // The work runs off the main thread, which is why results use postValue. The new value
        // becomes readable through .value only after the main thread applies the post.
        viewModelScope.launch(Dispatchers.IO) {
            loadNushClassesUseCase(Unit)
                .either(
                    fnL = { viewLoadingService.setLoadingState(false) },
                    fnR = { classesList ->
                        viewLoadingService.setLoadingState(false)
                        _classesLiveData.postValue(classesList)
                    }
                )
        }
    }

    fun loadStudents(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadUserNushDecisionsUseCase(
                classId
            ).either(
                fnL = { viewLoadingService.setLoadingState(false) },
                fnR = { students ->
                    viewLoadingService.setLoadingState(false)
                    students.sortBy { it.fullName }
                    _studentsLiveData.postValue(students)
                }
            )
        }
    }

    fun getStudentByPosition(position: Int): UserNushDecisionResponse? {
        // Returns null before any students have been posted. A position outside the list throws
        // instead of returning null.
        return _studentsLiveData.value?.get(position)
    }

    fun loadRecommendation(userId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The pair is built with classId first and userId second, the reverse of this method's
            // parameter order.
            loadAchievementWishesUseCase(
                classId to userId
            ).either(
                fnL = { viewLoadingService.setLoadingState(false) },
                fnR = { wishes ->
                    viewLoadingService.setLoadingState(false)
                    _recommendationLiveData.postValue(wishes)
                }
            )
        }
    }

    fun deleteWish() {
        // Reads the list last posted to observers; a list without a teacher recommendation does
        // nothing, and only the first recommendation is deleted, never the parent's wish.
        _recommendationLiveData.value?.filter { it.type == NushWishType.TEACHER_RECOMMENDATION }?.let { list ->
            if (list.isNotEmpty()) {
                // The indicator is switched on only when there is a recommendation to delete.
                viewLoadingService.setLoadingState(true)
                viewModelScope.launch(Dispatchers.IO) {
                    // The posted recommendation list is not updated here. The deleted item stays
                    // in recommendationLiveData until loadRecommendation runs again.
                    deleteWishUseCase(
                        list.first().id
                    ).either(
                        fnL = {
                            viewLoadingService.setLoadingState(false)
                        },
                        fnR = {
                            viewLoadingService.setLoadingState(false)
                            _recommendationWasDeletedLiveData.postValue(true)
                        }
                    )
                }
            }
        }

    }

}
