/*
 * Loads the rings schedule for display and exposes it through LiveData. Construction first
 * requests school settings on the IO dispatcher; success posts the zero-lesson flag, and either
 * outcome then starts the schedule load. Users who are not school staff fetch school info first
 * and request the schedule for its class id, while staff request it with null. Downloaded
 * schedules go to scheduleInfo, and changeCurrentSchedule copies one entry's lessons into
 * currentScheduleInfo.
 */
package com.gartalia.nit.app.modules.school.rings_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolSettingsModel
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralData
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralDataModel
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase

import com.gartalia.nit.common.Failure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RingsScheduleViewModel(
	private val viewLoadingService : ViewLoadingService,
	private val loadSchoolSettingsUseCase : LoadSchoolSettingsUseCase,
	private val loadRingsScheduleUseCase : LoadGeneralAcademicYearInfoUseCase,
	private val loadRingsScheduleForChild : LoadAcademicYearsUseCase,
	private val permissionsController : PermissionsController,
	private val loadSchoolInfoUseCase : LoadSchoolInfoUseCase,
) : ViewModel() {
	private val _scheduleInfo = MutableLiveData<List<ScheduleGeneralData>>()

	private val _currentScheduleInfo = MutableLiveData<List<ScheduleGeneralData.Lesson>?>()

	private val _isZeroLessonAvailableLiveData = MutableLiveData<Boolean>()

	init {
		loadSchoolSettings()
	}

	val scheduleInfo : LiveData<List<ScheduleGeneralData>>
		get() = _scheduleInfo

	val currentScheduleInfo : LiveData<List<ScheduleGeneralData.Lesson>?>
		get() = _currentScheduleInfo

	val isZeroLessonAvailableLiveData : LiveData<Boolean>
		get() = _isZeroLessonAvailableLiveData


	/**
	 * Reads the value scheduleInfo already holds, and postValue applies it later on the main
	 * thread, so a call made just after a download may still see the old list. The index must lie
	 * inside the list (0 or 1 for two schedules) because get throws otherwise.
	 */
	fun changeCurrentSchedule(index : Int = 0) {
		if ( scheduleInfo.value != null && scheduleInfo.value?.isNotEmpty() == true ) {
			_currentScheduleInfo.postValue(scheduleInfo.value?.get(index)?.lessons)
		}
	}

	private fun loadSchoolSettings() {
		viewModelScope.launch(Dispatchers.IO) {
			loadSchoolSettingsUseCase(Unit).either(
				::onSchoolSettingsDownloadFail,
				::onSchoolSettingsDownloadSuccess
			)
		}
	}

	private fun onSchoolSettingsDownloadSuccess(schoolSettings : SchoolSettingsModel) {
		// The flag is posted before the schedule load begins, so observers can learn whether
		// lesson numbering starts at zero before the schedules arrive.
		_isZeroLessonAvailableLiveData.postValue(schoolSettings.lessonIndexStartedFromZero)
		loadSchedule()
	}

	// The schedule is loaded even when the school settings are unavailable
	private fun onSchoolSettingsDownloadFail(failure: Failure) {
		loadSchedule()
	}

	private fun loadSchedule() {
		viewModelScope.launch(Dispatchers.IO) {
			// The loading state set here is cleared by onFail or onDownloadSuccess, whichever the
			// last request reaches, including a failed school-info request.
			viewLoadingService.setLoadingState(true)
			if (!permissionsController.isSchoolStaffMember()) {

				loadSchoolInfoUseCase(Unit).either(::onFail) {
					// A new coroutine carries the class id from the school info into the schedule
					// request.
					viewModelScope.launch(Dispatchers.IO) {
						loadRingsScheduleUseCase(it.classId).either(
							::onFail,
							::onDownloadSuccess
						)
					}
				}
			} else {
				loadRingsScheduleUseCase(null).either(
					::onFail,
					::onDownloadSuccess
				)
			}
		}
	}

	private fun onFail(failure: Failure) {
		Timber.d("Download Fail")
		viewLoadingService.setLoadingState(false)
	}

	private fun onDownloadSuccess(newScheduleInfo: ScheduleGeneralDataModel) {
		_scheduleInfo.postValue(newScheduleInfo.schedules)
		viewLoadingService.setLoadingState(false)
	}

}
