/*
 * Holds the school list for the school-selection screen: getSchools loads the schools for a city
 * and region through LoadSchoolsUseCase, keeps them in allSchools and publishes them, and
 * searchSchools then filters that kept copy by name and publishes the matches. findSchoolByName
 * looks only in the last published list, so it finds a school only if the current filter shows it.
 * The loading flag in ViewLoadingService is set before the request and cleared in both branches of
 * either.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_school

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadSchoolsUseCase
import com.gartalia.nit.framework.network.dto.request.LoadSchoolsRequest
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSchoolViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val loadSchoolsUseCase: LoadSchoolsUseCase
) : ViewModel() {
  private val _schoolsListLiveData = MutableLiveData<ArrayList<SchoolResponse>>()
  val schoolsListLiveData: LiveData<ArrayList<SchoolResponse>> get() = _schoolsListLiveData

  private val allSchools: ArrayList<SchoolResponse> = arrayListOf()

  /**
   * The match is a case-insensitive substring test: an empty text matches every school, and before
   * getSchools succeeds, allSchools is empty, so the result is empty too.
   */
  fun searchSchools(text: String) {
    val schoolsList: ArrayList<SchoolResponse> = arrayListOf()
    allSchools.forEach {
      if (it.name.lowercase().contains(text.lowercase())) {
        schoolsList.add(it)
      }
    }

    _schoolsListLiveData.value = ArrayList(schoolsList)
  }

  fun findSchoolByName(schoolName: String): SchoolResponse? {
    // Exact, case-sensitive name match; returns null when nothing has been published yet.
    return _schoolsListLiveData.value?.find {
      it.name == schoolName
    }
  }

  fun getSchools(
    selectedCity: String,
    selectedRegion: String
  ) {
    // The work runs on Dispatchers.IO, which is why loaded results are applied on Dispatchers.Main.
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadSchoolsUseCase(
        params = LoadSchoolsRequest(
          city = selectedCity,
          region = selectedRegion
        )
      ).either({
        viewLoadingService.setLoadingState(false)
      }, {
        viewLoadingService.setLoadingState(false)
        viewModelScope.launch(Dispatchers.Main) {
          // allSchools is replaced rather than appended to, so a repeated load does not duplicate
          // schools.
          allSchools.apply {
            clear()
            addAll(it.data)
          }
          _schoolsListLiveData.value = it.data
        }
      })
    }
  }

}
