/*
 * Drives a class-selection screen by loading the current semester and that semester's classes into
 * LiveData that the view observes. Construction starts the work: for a user whose generic role is
 * CHILD, school info is checked first, and a missing class id ends in the empty state without
 * loading classes. Other roles load directly. Semester info then feeds loadClasses, which the view
 * can also call again with another semester. A separate request in parallel decides whether the
 * channels button shows. The shared loading flag in serviceBundle is turned on at the start, and
 * each path that finishes or fails turns it off.
 */
package com.gartalia.nit.app.modules.communication.class_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.use_case.chat.LoadChannelsUseCase
import com.gartalia.nit.domain.use_case.chat.LoadSchoolGlobalClassUseCase
import com.gartalia.nit.domain.use_case.chat.LoadSchoolGlobalClassUseCaseParams
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ClassSelectionViewModel(
    private val loadClassesForSemesterUseCase: LoadClassesForSemesterUseCase,
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    internal val serviceBundle: ServiceBundle,
    private val loadSchoolClassUseCase: LoadSchoolGlobalClassUseCase,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val permissionsController: PermissionsController,
    private val loadChannels: LoadChannelsUseCase
): ViewModel() {

    /**
     * Only ever posted true, and only on the CHILD path when school info fails or has no class id.
     */
    internal val _showEmptyState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted false when loading channels fails, otherwise true only if at least one channel came
     * back.
     */
    internal val _showChannelsBtnState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Gets an empty list when the class request fails, so observers still receive a value.
     */
    internal val _classes: MutableLiveData<ArrayList<ChatClassModel>> = MutableLiveData()
    internal val _schoolGlobalClass: MutableLiveData<ChatClassModel> = MutableLiveData()
    internal val _teacherClasses: MutableLiveData<ArrayList<ChatClassModel>> = MutableLiveData()
    internal val _semestersData: MutableLiveData<SemestersInfoModel> = MutableLiveData()
    /**
     * Set at the start of each loadClasses call, before its request ends, so it names the
     * requested semester even if that request fails.
     */
    private val _selectedSemester: MutableLiveData<SemestersInfoModel.Semester> = MutableLiveData()

    val showEmptyState: LiveData<Boolean>
        get() = _showEmptyState

    val showChannelsBtnState: LiveData<Boolean>
        get() = _showChannelsBtnState

    val classes: LiveData<ArrayList<ChatClassModel>>
        get() = _classes

    val schoolGlobalClass: LiveData<ChatClassModel>
        get() = _schoolGlobalClass

    val teacherClasses: LiveData<ArrayList<ChatClassModel>>
        get() = _teacherClasses

    val semestersData: LiveData<SemestersInfoModel>
        get() = _semestersData

    val selectedSemester: LiveData<SemestersInfoModel.Semester>
        get() = _selectedSemester

    init {
        initData()
    }

    private fun initData() {
        Timber.d("initDataForTeacher")
        serviceBundle.viewLoadingService.setLoadingState(true)

        // For CHILD users the class list loads only once school info confirms a class id.
        if (permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD) {
            viewModelScope.launch(Dispatchers.IO) {
                loadSchoolInfoUseCase.invoke(Unit).either (
                        fnL = {
                            serviceBundle.viewLoadingService.setLoadingState(false)
                            _showEmptyState.postValue(true)
                        },
                        fnR = {
                            if (it.classId == null) {
                                // A null class id is handled the same as a failed school-info
                                // request.
                                serviceBundle.viewLoadingService.setLoadingState(false)
                                _showEmptyState.postValue(true)
                            } else {
                                loadData()
                            }
                        }
                )
            }
        } else {
            loadData()
        }

        // Runs concurrently with the class loading above, with no ordering between the two
        // coroutines.
        viewModelScope.launch(Dispatchers.IO) {
            loadChannels(Unit).either(
                    fnL = {
                        _showChannelsBtnState.postValue(false)
                    },
                    fnR = {
                        _showChannelsBtnState.postValue(it.isNotEmpty())
                    }
            )
        }
    }

    internal fun loadData() {
        // Loading is switched on again here; it is switched off only by the failure branch below
        // or by loadClasses.
        serviceBundle.viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            loadSemesterInfoUseCase.invoke(Unit).either(
                    fnL = {
                        serviceBundle.viewLoadingService.setLoadingState(false)
                    },
                    fnR = {
                        val semester = it.current
                        _semestersData.postValue(it)
                        loadClasses(semester)
                    }
            )
        }
    }


    /**
     * Example: classes 2B, 1B and 2A sorted by letter give 2A, 1B, 2B, and the stable sort by
     * number then yields 1B, 2A, 2B. This method clears the loading flag in both branches but
     * never sets it.
     */
    fun loadClasses(semester: SemestersInfoModel.Semester) {
        // postValue is used because callers, including loadData's coroutine, may run off the main
        // thread.
        _selectedSemester.postValue(semester)

        viewModelScope.launch(Dispatchers.IO) {
            // The school id comes from serviceBundle's permissionsController, not the one passed
            // to the constructor.
            loadSchoolClassUseCase.invoke(
                LoadSchoolGlobalClassUseCaseParams(
                    serviceBundle.permissionsController.getSelectedSchoolId(),
                    semester.semester
                )
            ).either(
                fnL = {
                    serviceBundle.viewLoadingService.setLoadingState(false)
                    _classes.postValue(arrayListOf())
                },
                fnR = {
                    serviceBundle.viewLoadingService.setLoadingState(false)
                    // Stable sorts: ordered by number, then by letter within each number
                    _classes.postValue(it.classes.sortedBy { p -> p.letter }
                        .sortedBy { p -> p.number }.toCollection(arrayListOf()))
                    _schoolGlobalClass.postValue(it.globalSchoolClass)
                    _teacherClasses.postValue(it.userClasses.sortedBy { p -> p.letter }
                        .sortedBy { p -> p.number }.toCollection(arrayListOf()))
                }
            )
        }
    }
}
