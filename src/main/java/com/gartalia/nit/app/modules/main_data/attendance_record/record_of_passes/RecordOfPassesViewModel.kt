/*
 * Pages through a class's visiting journal for one semester, loads the details behind a single
 * student-day cell, and sends create, edit and delete changes for a cell before refreshing the
 * journal. Page position lives in currentJournalStats, which the page checks, the page-step
 * methods and the loader all share: the loader reads the page from it and then overwrites it with
 * the page and max page the use case returns. Results reach the view through journalData for whole
 * pages, selectedCellData for cell details, and one-shot events for failures and in-place
 * refreshes. Every request runs on Dispatchers.IO and sets the shared loading state around its use
 * case call.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.modules.main_data.attendance_record.create_record.CRUDRecords
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.JournalStats
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel.VisitingJournalDay
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel.VisitingJournalRecord
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel.VisitingJournalStudent
import com.gartalia.nit.domain.use_case.visiting_journal.CRUDDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.CRUDDayVisitUserInfoUseCaseParams
import com.gartalia.nit.domain.use_case.visiting_journal.LoadDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadDayVisitUserInfoUseCaseParams
import com.gartalia.nit.domain.use_case.visiting_journal.LoadVisitingJournalUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadVisitingJournalUseCaseParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordOfPassesViewModel(
    private val serviceBundle: ServiceBundle,
    private val loadVisitingJournalUseCase: LoadVisitingJournalUseCase,
    private val loadDayVisitUserInfoUseCase: LoadDayVisitUserInfoUseCase,
    private val crudDayVisitUserInfoUseCase: CRUDDayVisitUserInfoUseCase
) : ViewModel() {

    /**
     * Built as (currentPage, maxPage), matching how the loader fills it. The -1 page goes
     * unchanged into the first load, and after any successful load both values come from the use
     * case result.
     */
    private var currentJournalStats = JournalStats(-1, 0)

    private val _journalData: MutableLiveData<VisitingJournalModel> = MutableLiveData()
    val journalData: LiveData<VisitingJournalModel> = _journalData

    private val _selectedCellData: MutableLiveData<SelectedSellData> = MutableLiveData()
    val selectedCellData: LiveData<SelectedSellData> = _selectedCellData

    /**
     * LiveEvent hands each posted value to observers once. Plain MutableLiveData would replay the
     * last failure to a view that subscribes again.
     */
    private val _dataLoadFail = LiveEvent<Boolean>()
    val dataLoadFail: LiveData<Boolean> = _dataLoadFail

    private val _dataUpdate = LiveEvent<Boolean>()
    val dataUpdate: LiveData<Boolean> = _dataUpdate

    fun hasNextJournalPage(): Boolean {
        // For example, with maxPage 3, pages 1 and 2 report a next page and page 3 does not.
        return currentJournalStats.currentPage < currentJournalStats.maxPage
    }

    fun hasPreviousJournalPage(): Boolean {
        return currentJournalStats.currentPage > 1
    }

    fun loadVisitingJournal(
        classId: String,
        semester: SemestersInfoModel.Semester,
        reset: Boolean = false,
        justDataUpdate: Boolean = false
    ) {
        // Resetting makes the next request use page -1 rather than the page last viewed.
        if (reset) {
            currentJournalStats = JournalStats(-1, 0)
        }

        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // The page is read from currentJournalStats when the request is built, so the step
            // methods must change currentPage before calling this.
            loadVisitingJournalUseCase(
                LoadVisitingJournalUseCaseParams(
                    classId,
                    semester,
                    currentJournalStats.currentPage
                )
            ).either(
                {
                    _dataLoadFail.postValue(true)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                },
                {
                    // The returned page and max page become the state that later page checks and
                    // steps use.
                    currentJournalStats = JournalStats(it.currentPage, it.maxPage)
                    if (justDataUpdate) {
                        // This rewrites the model the view already renders, so it runs on Main
                        // instead of the IO coroutine.
                        viewModelScope.launch(Dispatchers.Main) {
                            // Overwrite the loaded records in place so the view only refreshes its cells
                            _journalData.value?.let { journalModel ->
                                for (i in it.records.indices) {
                                    // Copies by index into the held model, so its rows must be at
                                    // least as long as the new ones. If _journalData holds
                                    // nothing, nothing is copied and no dataUpdate event is
                                    // posted.
                                    for ((recordIndex, record) in it.records[i].withIndex()) {
                                        journalModel.records[i][recordIndex] = record
                                    }
                                }
                                _dataUpdate.postValue(true)
                            }
                        }
                    } else {
                        // A full load replaces the whole model, so observers redraw the page.
                        _journalData.postValue(it)
                    }
                    // The Main launch is not awaited, so loading may be cleared before the
                    // in-place copy finishes.
                    serviceBundle.viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun loadNextJournalPage(classId: String?, semester: SemestersInfoModel.Semester?) {
        if (classId != null && semester != null &&
            currentJournalStats.currentPage < currentJournalStats.maxPage
        ) {
            // Steps the page before launching so the loader requests it. For example, page 2 of 3
            // becomes 3.
            currentJournalStats.currentPage += 1
            // loadVisitingJournal starts its own IO coroutine, so this outer launch only wraps the
            // call.
            viewModelScope.launch(Dispatchers.IO) {
                loadVisitingJournal(classId, semester)
            }
        }
    }

    fun loadPreviousJournalPage(classId: String?, semester: SemestersInfoModel.Semester?) {
        if (classId != null && semester != null &&
            currentJournalStats.currentPage > 0
        ) {
            // Steps back one page, and the reload below then fetches the new currentPage.
            currentJournalStats.currentPage -= 1
            viewModelScope.launch(Dispatchers.IO) {
                loadVisitingJournal(classId, semester)
            }
        }
    }

    fun loadCellData(
        classId: String?,
        semester: SemestersInfoModel.Semester?,
        date: VisitingJournalDay,
        user: VisitingJournalStudent,
        record: VisitingJournalRecord
    ) {
        // A missing class or semester makes the call a no-op, and the loading state is left
        // unchanged.
        if (classId == null || semester == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            loadDayVisitUserInfoUseCase(
                LoadDayVisitUserInfoUseCaseParams(
                    classId,
                    date.date,
                    semester.id,
                    user.id
                )
            ).either(
                {
                    serviceBundle.viewLoadingService.setLoadingState(false)
                    _dataLoadFail.postValue(true)
                },
                {
                    serviceBundle.viewLoadingService.setLoadingState(false)
                    // Pairs the fetched day details with the student, day and record of the tapped
                    // cell, so the view can show them together.
                    _selectedCellData.postValue(
                        SelectedSellData(
                            user,
                            date,
                            record,
                            it
                        )
                    )
                }
            )
        }
    }

    fun crudDayVisitingRecords(
        classId: String?,
        semester: SemestersInfoModel.Semester?,
        date: String,
        user: VisitingJournalStudent,
        records: CRUDRecords
    ) {
        if (classId == null || semester == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // All three change lists from CRUDRecords go to the use case in one request.
            crudDayVisitUserInfoUseCase(
                CRUDDayVisitUserInfoUseCaseParams(
                    classId,
                    date,
                    semester.id,
                    user.id,
                    records.recordsToCreate,
                    records.recordsToEdit,
                    records.recordsToDelete
                )
            ).either(
                { _dataLoadFail.postValue(true) },
                { }
            )
            // Runs after either outcome and rewrites the current page's cells in place. It also
            // clears the loading state set above, which the failure branch leaves on.
            loadVisitingJournal(classId,
                semester,
                justDataUpdate = true)
        }
    }
}
