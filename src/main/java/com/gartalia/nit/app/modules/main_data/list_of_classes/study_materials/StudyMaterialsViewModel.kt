/*
 * Loads a class's academic years and its study materials for the screen, and publishes each result
 * through read-only LiveData. Each load turns the shared loading indicator on and runs its use
 * case on the IO dispatcher inside viewModelScope. It then routes the outcome through either to a
 * failure handler or a success handler, and both handlers turn the indicator off. The two loads
 * are independent and can be called in any order.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialsUseCase
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.StudyMaterial

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudyMaterialsViewModel(
        private val viewLoadingService: ViewLoadingService,
        private val loadStudyMaterialsUseCase: LoadStudyMaterialsUseCase,
        private val loadAcademicYearUseCase: LoadAcademicYearsUseCase
): ViewModel() {
    /**
     * Backing mutable holder: only this class posts to it, and observers get the read-only view
     * below.
     */
    private val _studyMaterialsLiveData: MutableLiveData<ArrayList<StudyMaterial>> = MutableLiveData()
    val studyMaterialsLiveData: LiveData<ArrayList<StudyMaterial>>
        get() = _studyMaterialsLiveData

    private val _academicYearLiveData: MutableLiveData<AcademicYears> = MutableLiveData()
    val academicYearLiveData: LiveData<AcademicYears>
        get() = _academicYearLiveData

    fun loadAcademicYear(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // This runs on an IO thread, so the handlers it picks must post LiveData values rather
            // than set them.
            loadAcademicYearUseCase.invoke(classId).either(::onError, ::onSuccessAcademicYear)
        }
    }

    fun loadStudyMaterials(scheduleId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The use case takes both ids as one pair, with the schedule id first and the class id
            // second.
            loadStudyMaterialsUseCase.invoke(Pair(scheduleId, classId)).either(::onError, ::onSuccessStudyMaterial)
        }
    }

    /**
     * Only clears the indicator, so the last published data stays in place.
     */
    private fun onError(failure: Failure) {
        viewLoadingService.setLoadingState(false)
    }

    private fun onSuccessAcademicYear(academicYear: AcademicYears) {
        viewLoadingService.setLoadingState(false)
        _academicYearLiveData.postValue(academicYear)
    }

    private fun onSuccessStudyMaterial(studyMaterials: ArrayList<StudyMaterial>) {
        viewLoadingService.setLoadingState(false)
        _studyMaterialsLiveData.postValue(studyMaterials)
    }
}
