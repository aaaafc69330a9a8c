/*
 * Loads the school's class data off the main thread and turns a shared loading indicator on and
 * off around the request. It publishes two flags through LiveData and caches the classes in sorted
 * order. The helper functions read that cached list, so they see an empty list until the first
 * successful load.
 */
package com.gartalia.nit.app.modules.main_data.class_leader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassLeaderViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase
) : ViewModel() {

    val showNushButtonLiveData: LiveData<Boolean>
        get() = _showNushButtonLiveData

    private val _showNushButtonLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val showCardRecordLiveData: LiveData<Boolean>
        get() = _showCardRecordLiveData

    private val _showCardRecordLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val classLeaderClasses: ArrayList<SchoolInfoModel.SchoolClass> = ArrayList()

    fun checkIfNushSettingsArePresent() {
        viewLoadingService.setLoadingState(true)

        // The work runs on the IO dispatcher, which is why results go out through postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadSchoolInfoUseCase(Unit)
            result.either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { schoolInfo ->
                    viewLoadingService.setLoadingState(false)

                    val showNushButton = schoolInfo.classes.any { it.hasNushRule }
                    // For example, classes flagged true and false give both flags true, classes
                    // all flagged true give nush true and card false, and no classes give both
                    // flags false.
                    val showCardRecord = schoolInfo.classes.any { !it.hasNushRule }

                    _showNushButtonLiveData.postValue(showNushButton)
                    _showCardRecordLiveData.postValue(showCardRecord)

                    // Ordered by number, classes with the same number by letter
                    with(classLeaderClasses) {
                        clear()
                        // sortedBy is stable, so sorting by letter first and then by number keeps
                        // letter order among equal numbers: 10B, 9A, 10A becomes 9A, 10A, 10B.
                        addAll(schoolInfo.classes.sortedBy { it.getLetter() }.sortedBy { it.getNumber() })
                    }
                }
            )
        }
    }

    fun isSingleClassClassLeader(): Boolean = classLeaderClasses.size == 1

    fun getClassLeaderClassData(): SchoolInfoModel.SchoolClass {
        // first() throws NoSuchElementException while the list is still empty.
        return classLeaderClasses.first()
    }
}
