/*
 * Drives an admin screen that lists journal changes for a class, with filters and paging. On
 * creation it loads semester info, publishes it, and then loads classes for the current semester's
 * id. loadJournalChanges first fills the teacher and student filter lists, then fetches the first
 * page with skip 0 using the shared mutable filter. loadNextPage uses the current list size as
 * skip, appends the results to the already published list on the main thread, and reports the
 * appended index range through newPortionLoaded. The startup load and each public load turn the
 * shared loading indicator on and turn it off in both result branches.
 */
package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.classes.LoadClassesForAdminUseCase
import com.gartalia.nit.domain.use_case.journal_changes.LoadJournalChangesUseCase
import com.gartalia.nit.domain.use_case.journal_changes.LoadJournalChangesUseCaseParams
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCaseParams
import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class JournalOfChangesViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadJournalChangesUseCase: LoadJournalChangesUseCase,
    private val loadClassesForAdminUseCase: LoadClassesForAdminUseCase,
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    private val loadUsersByType: LoadUsersByTypeAndNameUseCase
    ): ViewModel() {

    /**
     * A LiveEvent, so each semester info value reaches current observers once and is not replayed
     * to an observer that subscribes later.
     */
    private val _academicYearLiveData = LiveEvent<SemestersInfoModel>()
    private val _classes = MutableLiveData<ArrayList<ClassAdminInfoResponse>>()
    /**
     * Holds the list object that loadNextPage later grows in place; those appends do not notify
     * observers of this LiveData, only newPortionLoaded does.
     */
    private val _journalChanges = MutableLiveData<ArrayList<ChangeJournalRequest>>()
    /**
     * Carries the index range of the latest appended portion, for example 20 and 30 after ten
     * items are added to a list of twenty.
     */
    private val _newPortionLoaded = MutableLiveData<ListUpdateData>()
    /**
     * One-shot state telling the view whether the teacher and student filter lists are ready.
     */
    private val _dataForFiltersLoaded = LiveEvent<FiltersDataState>()

    /**
     * Both filter lists are cleared and refilled from the IO coroutine in loadDataForFilters, so
     * they are read directly rather than observed.
     */
    val teachersForFilter = ArrayList<UserModel>()
    val studentsForFilter = ArrayList<UserModel>()
    /**
     * The same filter object goes into every page request, so changing it between the first page
     * and later pages changes what those later pages return.
     */
    var filter = ChangesFilter()

    val academicYearLiveData: LiveData<SemestersInfoModel> = _academicYearLiveData
    val classes: LiveData<ArrayList<ClassAdminInfoResponse>> = _classes
    val journalChanges: LiveData<ArrayList<ChangeJournalRequest>> = _journalChanges
    val newPortionLoaded: LiveData<ListUpdateData> = _newPortionLoaded
    val dataForFiltersLoaded: LiveData<FiltersDataState> = _dataForFiltersLoaded

    enum class FiltersDataState {
        IDLE,
        HAS_DATA,
        ERROR
    }

    /**
     * setValue, unlike postValue, must be called on the main thread, which holds when the
     * ViewModel is constructed there.
     */
    init {
        loadAcademicYear()
        _dataForFiltersLoaded.value = FiltersDataState.IDLE
    }

    /**
     * Resets the filter object in place rather than replacing it, so the reference held by this
     * field stays the same.
     */
    fun resetFilter() {
        filter.reset()
    }

    /**
     * Lets the view return the filter state to IDLE once it has handled HAS_DATA or ERROR.
     */
    fun setFiltersToIdleState() {
        _dataForFiltersLoaded.value = FiltersDataState.IDLE
    }

    /**
     * Runs the teacher and student requests one after the other in the caller's coroutine. A
     * teacher failure posts ERROR, but students are still requested.
     */
    private suspend fun loadDataForFilters(classId: String) {
        val teachersResult = loadUsersByType.invoke(
            LoadUsersByTypeAndNameUseCaseParams(
                userType = UserType.TEACHER,
                userName = null,
                classId = classId
            )
        )
        // Records whether the teacher request succeeded, so that HAS_DATA is posted only when both
        // requests succeed.
        var teachersLoaded = false
        teachersResult.either(
            fnL = {
                _dataForFiltersLoaded.postValue(FiltersDataState.ERROR)
            },
            fnR = {
                teachersForFilter.clear()
                teachersForFilter.addAll(it)
                teachersLoaded = true
            }
        )

        val studentsResult = loadUsersByType.invoke(
            LoadUsersByTypeAndNameUseCaseParams(
                userType = UserType.CHILD,
                userName = null,
                classId = classId
            )
        )
        studentsResult.either(
            fnL = {
                _dataForFiltersLoaded.postValue(FiltersDataState.ERROR)
            },
            fnR = {
                studentsForFilter.clear()
                studentsForFilter.addAll(it)
                if (teachersLoaded) {
                    _dataForFiltersLoaded.postValue(FiltersDataState.HAS_DATA)
                }
            }
        )
    }

    /**
     * Class loading is chained to semester loading; if semester info fails, no classes are
     * requested.
     */
    private fun loadAcademicYear() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadSemesterInfoUseCase.invoke(Unit)
            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _academicYearLiveData.postValue(it)
                    loadClasses(it.current.id)
                }
            )
        }
    }

    /**
     * Public, so the view can reload classes for a different semester id.
     */
    fun loadClasses(scheduleId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadClassesForAdminUseCase.invoke(scheduleId)
            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _classes.postValue(it)
                }
            )
        }
    }

    /**
     * The filter lists are loaded and awaited before the page request starts. Skip 0 replaces the
     * whole published list with a new one.
     */
    fun loadJournalChanges(classId: String, scheduleId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadDataForFilters(classId)
            val result = loadJournalChangesUseCase.invoke(
                LoadJournalChangesUseCaseParams(
                    classId = classId,
                    scheduleId = scheduleId,
                    skip = 0,
                    filter = filter
                )
            )
            result.either(
                fnL = {
                    Timber.d("loadJournalChanges, failure")
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    Timber.d("loadJournalChanges, OK")
                    viewLoadingService.setLoadingState(false)
                    // The first page is shown in the opposite order from how it was loaded. It is
                    // reversed once here, so a list redelivered to a recreated view keeps its order.
                    _journalChanges.postValue(it.apply { reverse() })
                }
            )
        }
    }

    fun loadNextPage(classId: String, scheduleId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Skip is the size of the list shown now; with twenty items, the next request skips
            // twenty. Before any first page it is 0.
            val result = loadJournalChangesUseCase.invoke(
                LoadJournalChangesUseCaseParams(
                    classId = classId,
                    scheduleId = scheduleId,
                    skip = journalChanges.value?.size ?: 0,
                    filter = filter
                )
            )
            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    val quantity = it.size
                    viewModelScope.launch(Dispatchers.Main) {
                        // Runs on the main thread so the published list is changed there. If no
                        // list has been published yet, the loaded page is dropped.
                        journalChanges.value?.also { journal ->
                            // The new portion starts where the old list ended.
                            val newPortionStart = journal.size
                            // The portion is appended in the order it was loaded, unlike the first
                            // page, which is reversed.
                            journal.addAll(it)
                            // For a list of twenty and a portion of ten, start is 20 and stop is
                            // 30.
                            val newPortionStop = newPortionStart + quantity
                            _newPortionLoaded.postValue(ListUpdateData(newPortionStart, newPortionStop))
                        }
                    }
                }
            )
        }
    }
}
