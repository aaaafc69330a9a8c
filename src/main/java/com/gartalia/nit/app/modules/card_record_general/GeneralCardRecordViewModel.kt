/*
 * Loads data for the general card record screen and exposes it to the UI through LiveData. The
 * active academic year is requested once when the ViewModel is created, while the school's classes
 * are loaded only when loadClasses is called and are then filtered and sorted. Both loads turn the
 * shared ViewLoadingService on before launching an IO coroutine and off in either outcome. A
 * failure publishes nothing. Results are posted because they arrive off the main thread.
 */
package com.gartalia.nit.app.modules.card_record_general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeneralCardRecordViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val loadAcademicYearUseCase: LoadAcademicYearUseCase
) : ViewModel() {

//    List of classes for the general card record
    private val _listOfClassesLiveData = LiveEvent<ArrayList<SchoolInfoModel.SchoolClass>>()
    /**
     * This exposes the one-shot LiveEvent as read-only LiveData, so only this ViewModel can
     * publish class lists.
     */
    val listOfClassesLiveData: LiveData<ArrayList<SchoolInfoModel.SchoolClass>> get() = _listOfClassesLiveData

    /**
     * A plain MutableLiveData keeps the last selection, so observers that subscribe again receive
     * it again, unlike the LiveEvent fields.
     */
    private val _selectedClassLiveData = MutableLiveData<SchoolInfoModel.SchoolClass>()
    val selectedClassLiveData: LiveData<SchoolInfoModel.SchoolClass> get() = _selectedClassLiveData

    private val _academicYearLiveData = LiveEvent<ActiveAcademicYear>()
    val academicYearLiveData: LiveData<ActiveAcademicYear> get() = _academicYearLiveData

    init {
        // This runs on construction, so the year is requested exactly once per ViewModel instance.
        loadAcademicYear()
    }

    private fun loadAcademicYear() {
        // Loading is switched on before the launch, and each either branch switches it off, so no
        // path leaves the indicator stuck.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // either runs the first lambda on failure and the second on success. On failure no
            // year is posted, so observers receive nothing.
            loadAcademicYearUseCase.invoke(Unit).either(
                { failure ->
                    viewLoadingService.setLoadingState(false)
                }, { academicYear ->
                    viewLoadingService.setLoadingState(false)
                    // postValue is required because this runs on Dispatchers.IO, where setting a
                    // value directly is not allowed.
                    _academicYearLiveData.postValue(academicYear)
                }
            )
        }
    }

    /**
     * This is not called from init, so the class list stays empty until the screen requests it.
     */
    fun loadClasses() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadSchoolInfoUseCase.invoke(Unit).either(
                { failure ->
                    viewLoadingService.setLoadingState(false)
                }, { schoolInfo ->
                    viewLoadingService.setLoadingState(false)
                    val classes = arrayListOf<SchoolInfoModel.SchoolClass>()
                    schoolInfo.classes.forEach {
                        // Classes flagged with hasNushRule are left out of this list.
                        if (!it.hasNushRule) {
                            classes.add(it)
                        }
                    }
                    // sortedBy is stable, so sorting by letter and then by number gives
                    // number-major, letter-minor order. For example, 5-B, 3-A, 5-A becomes 3-A,
                    // 5-A, 5-B.
                    val sortedClasses = classes.sortedBy { it.getLetter() }.sortedBy { it.getNumber() }
                    // sortedBy returns a List, so it is copied into an ArrayList to match the
                    // LiveData type.
                    _listOfClassesLiveData.postValue(ArrayList(sortedClasses))
                }
            )
        }
    }


    fun setSelectedClass(selectedClass: SchoolInfoModel.SchoolClass) {
        // postValue applies the value asynchronously on the main thread, so reading
        // selectedClassLiveData.value right after this call may still return the previous class.
        _selectedClassLiveData.postValue(selectedClass)
    }
}
