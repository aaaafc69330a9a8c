/*
 * Backs a screen that creates or edits a thematic journal column. It loads the column's date
 * range, the selected semester's bounds for the date pickers and the custom columns inside a
 * chosen range, then submits a create or edit request. Each backend call runs in viewModelScope on
 * Dispatchers.IO, so results reach observers through postValue. Failed calls post nothing, and
 * only loadCustomColumns reacts to failure, by clearing the loading state. Create and edit results
 * go out through LiveEvent fields rather than plain LiveData.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.create_thematic_column

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.school.CreateThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadDateRangeForThematicMarkUseCase
import com.gartalia.nit.framework.network.dto.request.AverageMarkSettings
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.LoadCustomColumnsRequest
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.network.dto.response.DateRangeForThematicMarkResponse
import com.gartalia.nit.framework.time.TimeService

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateThematicColumnViewModel(
    private val loadDateRangeForThematicMarkUseCase: LoadDateRangeForThematicMarkUseCase,
    private val loadAcademicYearsUseCase: LoadAcademicYearsUseCase,
    private val loadCustomColumnsUseCase: LoadCustomColumnsUseCase,
    private val createThematicColumnUseCase: CreateThematicColumnUseCase,
    private val editThematicColumnUseCase: EditThematicColumnUseCase,
    private val viewLoadingService: ViewLoadingService,
) : ViewModel() {

    /**
     * Start and end dates of the matched semester, used to limit the date selectors. Posted only
     * when both bounds parse.
     */
    private val _dateSelectorsLimitsLiveData = MutableLiveData<Pair<Date, Date>>()
    val dateSelectorsLimitsLiveData: LiveData<Pair<Date, Date>> = _dateSelectorsLimitsLiveData

    private val _dateRangeLiveData = MutableLiveData<DateRangeForThematicMarkResponse>()
    val dateRangeLiveData: LiveData<DateRangeForThematicMarkResponse> = _dateRangeLiveData

    private val _columnsLiveData = MutableLiveData<ArrayList<JournalPageModel.JournalDay>>()
    val columnsLiveData: LiveData<ArrayList<JournalPageModel.JournalDay>> = _columnsLiveData

    /**
     * Carries the id the backend returns for the newly created column.
     */
    private val _thematicColumnSuccessfullyCreated = LiveEvent<String>()
    val thematicColumnSuccessfullyCreated: LiveData<String> = _thematicColumnSuccessfullyCreated

    private val _thematicColumnSuccessfullyEdited = LiveEvent<CreateThematicJournalColumnRequest>()
    val thematicColumnSuccessfullyEdited: LiveData<CreateThematicJournalColumnRequest> = _thematicColumnSuccessfullyEdited

    fun loadDateRange(
        columnId: String,
        isEdit: Boolean,
        avarageMarkSettings: AverageMarkSettings?
    ) {
        // In edit mode, stored settings with both bounds non-empty are reused without a network
        // call. If either bound is null or empty, the range is fetched from the backend instead.
        if (isEdit &&
            !avarageMarkSettings?.from.isNullOrEmpty() &&
            !avarageMarkSettings?.to.isNullOrEmpty()
        ) {
            _dateRangeLiveData.postValue(
                DateRangeForThematicMarkResponse(
                    avarageMarkSettings?.from ?: "",
                    avarageMarkSettings?.to ?: ""
                )
            )
        } else {
            loadDataRangeFromBackend(columnId)
        }
    }

    fun loadDateLimits(semesterId: String, classId: String, timeService: TimeService) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed load is ignored. The semester id is compared with the first semester, then
            // the second. If neither matches, no limits are posted and the selectors keep their
            // previous bounds.
            loadAcademicYearsUseCase(classId).either({ }, { academicYears ->

                if (academicYears.firstSemester.id == semesterId) {
                    postSemesterLimits(academicYears.firstSemester, timeService)
                } else if (academicYears.secondSemester.id == semesterId) {
                    postSemesterLimits(academicYears.secondSemester, timeService)
                }
            })
        }
    }

    private fun postSemesterLimits(
        semester: AcademicYearsSemester,
        timeService: TimeService
    ) {
        // Both bounds use the same UTC timestamp pattern. A null result from either parse skips
        // posting entirely.
        val from =
            timeService.getDateTimeFromString(semester.from, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        val to =
            timeService.getDateTimeFromString(semester.to, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (from != null && to != null) {
            _dateSelectorsLimitsLiveData.postValue(Pair(from, to))
        }
    }

    private fun loadDataRangeFromBackend(columnId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The response is posted unchanged as the range, and failures leave it unset.
            loadDateRangeForThematicMarkUseCase(columnId)
                .either({ }, _dateRangeLiveData::postValue)
        }
    }

    fun loadCustomColumns(
        columnId: String,
        from: String,
        to: String
    ) {
        // The loading flag is raised on the caller's thread before the coroutine starts. Both
        // result branches lower it, so the indicator clears whether the call succeeds or fails.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadCustomColumnsUseCase(
                LoadCustomColumnsRequest(
                    columnId,
                    from,
                    to
                )
            ).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
                // The loading state is cleared before the columns are posted.
                _columnsLiveData.postValue(it)
            })
        }
    }

    fun createThematicColumn(
        thematicColumnData: CreateThematicJournalColumnRequest
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            createThematicColumnUseCase(
                thematicColumnData
            ).either({ }, {
                // Only the id is forwarded from the creation response.
                _thematicColumnSuccessfullyCreated.postValue(it.id)
            })
        }
    }


    fun editThematicColumn(
        thematicColumnData: CreateThematicJournalColumnRequest
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            editThematicColumnUseCase(
                thematicColumnData
            ).either({ }, {
                // Posts the request that was sent, not a backend response, so observers can update
                // local state with the submitted values.
                _thematicColumnSuccessfullyEdited.postValue(thematicColumnData)
            })
        }
    }
}
