/*
 * Backs the average-mark calculator screen. loadData fetches the custom column list and the
 * journal day concurrently, then fires a one-shot event. After that event, the screen reads
 * columnsData and the preselected columns and competences taken from the day's average-mark
 * settings. saveSelectedColumns sends the user's choice and fires a second event only on success.
 * Both operations turn the shared loading indicator on before starting and off when finished.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalDayUseCase
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.LoadCustomColumnsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class AverageMarkCalculatorViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadCustomColumnsUseCase: LoadCustomColumnsUseCase,
    private val editThematicColumnUseCase: EditThematicColumnUseCase,
    private val loadJournalDayUseCase: LoadJournalDayUseCase,
) : ViewModel() {

    /**
     * Posts true once both loads have finished, even if either one failed, so observers must
     * handle an empty columnsData or a null journalDay.
     */
    val dataLoadedLiveEvent: LiveData<Boolean> get() = _dataLoadedLiveEvent
    private val _dataLoadedLiveEvent = LiveEvent<Boolean>()

    /**
     * Posts only when the edit succeeds; a failure just clears the loading state with no event.
     */
    val columnIsUpdatedLiveEvent: LiveData<Boolean> get() = _columnIsUpdatedLiveEvent
    private val _columnIsUpdatedLiveEvent = LiveEvent<Boolean>()

    /**
     * Replaced wholesale by a successful column load, and stays empty if that load fails.
     */
    var columnsData: ArrayList<JournalPageModel.JournalDay> = arrayListOf()
        private set

    var journalDay: JournalPageModel.JournalDay? = null
        private set

    fun saveSelectedColumns(columnData: CreateThematicJournalColumnRequest) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            editThematicColumnUseCase.invoke(columnData).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _columnIsUpdatedLiveEvent.postValue(true)
                }
            )
        }
    }

    fun loadData(columnId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Both loads start as separate jobs before joinAll, so they run in parallel and the
            // event below fires only after both fields have been assigned.
            arrayListOf(
                loadCustomColumnNames(columnId),
                loadJournalDay(columnId),
            ).joinAll()
            viewLoadingService.setLoadingState(false)
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            _dataLoadedLiveEvent.postValue(true)
        }
    }

    /**
     * Falls back to an empty list when the journal day failed to load or has no average-mark
     * settings.
     */
    fun getPreselectedColumns(): ArrayList<String> =
        journalDay?.averageMarkSettings?.customColumns ?: arrayListOf()

    fun getPreselectedCompetences(): ArrayList<String> =
        journalDay?.averageMarkSettings?.learningOutcomeColumns ?: arrayListOf()

    private fun loadCustomColumnNames(columnId: String) = viewModelScope.launch(Dispatchers.IO) {
        loadCustomColumnsUseCase.invoke(LoadCustomColumnsRequest(columnId, "", ""))
            .either(
                // failures are ignored
                fnL = {
                },
                fnR = { columnsData = it },
            )
    }

    private fun loadJournalDay(columnId: String) = viewModelScope.launch(Dispatchers.IO) {
        loadJournalDayUseCase.invoke(columnId)
            .either(
                // failures are ignored
                fnL = {
                },
                fnR = { journalDay = it },
            )
    }
}
