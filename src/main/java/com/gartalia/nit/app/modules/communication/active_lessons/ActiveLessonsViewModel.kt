/*
 * Loads active lessons and the options for their filters in the background and exposes both to the
 * UI as LiveData. Construction starts two independent coroutines on the IO dispatcher, so either
 * may finish first. Only lesson loading toggles the shared loading indicator. Results are pushed
 * with postValue because they arrive off the main thread.
 */
package com.gartalia.nit.app.modules.communication.active_lessons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.map
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ActiveLessonsFilterModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.chat.LoadActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCaseParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ActiveLessonsViewModel(
    private val loadActiveLessonsUseCase: LoadActiveLessonsUseCase,
    private val loadClassesUseCase: LoadClassesUseCase,
    private val loadUsersByType: LoadUsersByTypeAndNameUseCase,
    private val loadSubjectsUseCase: LoadSubjectsUseCase,
    private val permissionsController: PermissionsController,
    private val viewLoadingService: ViewLoadingService,
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    /**
     * Written only from a background coroutine below; the UI observes it through the read-only
     * getter.
     */
    private val _activeLessonsData: MutableLiveData<List<ActiveLessonModel>> = MutableLiveData()
    fun getActiveLessonsData(): LiveData<List<ActiveLessonModel>> = _activeLessonsData

    private val _filtersData: MutableLiveData<ActiveLessonsFilterModel> = MutableLiveData()
    fun getFiltersData(): LiveData<ActiveLessonsFilterModel> = _filtersData

    /**
     * Each load runs once per view model instance; nothing in this class triggers a reload.
     */
    init {
        loadActiveLessons()
        loadFiltersData()
    }

    private fun loadActiveLessons() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = loadActiveLessonsUseCase.invoke(Unit)

            // The first lambda handles failure and the second success; each clears the loading
            // flag itself, so the indicator goes off whichever way the call ends.
            result.either(
                {
                    viewLoadingService.setLoadingState(false)
                    Timber.e("Failed to load active lessons: $it")
                },
                {
                    viewLoadingService.setLoadingState(false)
                    val currentUserId = userInfoRepository.getUserModel().id
                    _activeLessonsData.postValue(it.map { it })
                }
            )
        }
    }

    private fun loadFiltersData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The three requests run one after another in this coroutine, and their results are
            // combined only after all have returned.
            val classesResp = loadClassesUseCase.invoke(Unit)
            val teachersResp = loadUsersByType.invoke(
                LoadUsersByTypeAndNameUseCaseParams(
                    UserType.TEACHER,
                    null,
                    null
                )
            )
            // Subjects are scoped to the school the permissions controller reports as selected
            // when this line runs.
            val subjectsResp = loadSubjectsUseCase.invoke(permissionsController.getSelectedSchoolId())

            // The filter model is built only in the innermost of three nested map calls, so it
            // needs a value from each response; no partial filter set is posted here.
            classesResp.map { classes ->
                Timber.d("Classes loaded")
                teachersResp.map { teachers ->
                    Timber.d("Teachers loaded")
                    subjectsResp.map { subjects ->
                        Timber.d("Subjects loaded")
                        val filters = ActiveLessonsFilterModel(
                            classes,
                            teachers,
                            subjects
                        )
                        Timber.d("Subjects loaded, filters: $filters")
                        _filtersData.postValue(filters)
                    }
                }
            }
        }
    }
}
