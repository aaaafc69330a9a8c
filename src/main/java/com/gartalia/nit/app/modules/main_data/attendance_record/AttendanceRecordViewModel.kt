/*
 * Holds the attendance record screen's state as LiveData: semester info, the classes to choose
 * from and the user's current semester and class selection. loadData drives the flow. School
 * settings must load first, then semester info, and the current semester becomes the selection.
 * Admins then get classes fetched from the server for that semester, while other users get the
 * classes passed in, with a lone class chosen automatically. Work runs on the IO dispatcher inside
 * viewModelScope, so every result is published with postValue and any failed load emits on
 * dataLoadFail.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AttendanceRecordViewModel(
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    private val loadClassesForSemesterUseCase: LoadClassesForSemesterUseCase,
    private val schoolSettingsUseCase: LoadSchoolSettingsUseCase,
    private val serviceBundle: ServiceBundle
) :
    ViewModel() {

    private val _semesterData = MutableLiveData<SemestersInfoModel>()
    val semesterData: LiveData<SemestersInfoModel> = _semesterData

    private val _classesData = MutableLiveData<List<SchoolInfoModel.SchoolClass>>()
    val classesData: LiveData<List<SchoolInfoModel.SchoolClass>> = _classesData

    private val _inputData = MutableLiveData<AttendanceRecordInput>()
    val inputData: LiveData<AttendanceRecordInput> = _inputData
    /**
     * Single mutable selection that starts with both fields null; the setters change its fields
     * and post this same instance again, so observers always receive one reference with updated
     * fields.
     */
    private var currentInputData = AttendanceRecordInput(null, null)
    private var initialClass: String? = null
    /**
     * A LiveEvent, so each failure reaches observers once as an event rather than being kept as
     * screen state.
     */
    private val _dataLoadFail = LiveEvent<Boolean>()
    val dataLoadFail: LiveData<Boolean> = _dataLoadFail

    /**
     * isAdmin decides where classes come from; the passed classes list is only read for non-admin
     * users.
     */
    fun loadData(isAdmin: Boolean, classes: ArrayList<SchoolInfoModel.SchoolClass>) {
        Timber.e("loadData:")
        viewModelScope.launch(Dispatchers.IO) {
            val resp = schoolSettingsUseCase.invoke(Unit)
            // The left branch is the failure case; semester info is requested only once settings
            // load successfully.
            resp.either(
                {
                    _dataLoadFail.postValue(true)
                },
                {
                    launch(Dispatchers.IO) {
                        loadSemesterInfoUseCase(Unit).either({
                            _dataLoadFail.postValue(true)
                        }, { semestersModel ->
                            _semesterData.postValue(semestersModel)
                            val current = semestersModel.current
                            setSelectedSemester(current, isAdmin)
                            if (isAdmin) {
                                loadClassesForSemester(current)
                            } else {
                                // With one class, its id becomes the selection directly and
                                // classesData is not posted; with zero or several, the list is
                                // posted unchanged for the user to pick from.
                                if (classes.size == 1) {
                                    setSelectedClassId(classes.first().id)
                                } else {
                                    _classesData.postValue(classes)
                                }
                            }
                        })
                    }
                }
            )
        }
    }

    private fun loadClassesForSemester(semester: SemestersInfoModel.Semester) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading indicator is switched on here and switched off in both branches, so it
            // does not stay visible after a failure.
            serviceBundle.viewLoadingService.setLoadingState(true)
            loadClassesForSemesterUseCase.invoke(semester.id).either({
                _dataLoadFail.postValue(true)
                serviceBundle.viewLoadingService.setLoadingState(false)
            }, {
                // Each loaded class is rebuilt as a SchoolClass carrying its id and name, with
                // false as the third argument.
                _classesData.postValue(it.map { clz ->
                    SchoolInfoModel.SchoolClass(id = clz.id, name = clz.name, false)
                })
                serviceBundle.viewLoadingService.setLoadingState(false)
            })
        }
    }

    /**
     * Public so the screen can change the semester; with isFromAdmin true it also reloads the
     * classes for the chosen semester.
     */
    fun setSelectedSemester(semester: SemestersInfoModel.Semester, isFromAdmin: Boolean) {
        currentInputData.schedule = semester
        _inputData.postValue(currentInputData)
        if (isFromAdmin) loadClassesForSemester(semester)
    }

    /**
     * Only classId changes here; the semester selected earlier stays in the posted input.
     */
    fun setSelectedClassId(classId: String) {
        Timber.d("Set SelectedClassId")
        currentInputData.classId = classId
        _inputData.postValue(currentInputData)
    }
}
