/*
 * Backs a journal screen that shows a paged grid of students, days and marks next to a separately
 * paged list of journal records, and changes both through use cases taken from
 * discourseJournalBundle. Each loading or editing call runs in a Dispatchers.IO coroutine in
 * viewModelScope. Results come back through LiveData: retained values for the page and the
 * records, and one-shot LiveEvent signals for failures and changed positions. Grid paging shares
 * currentJournalStats and displayedPage, and loadJournalPage is where a page change is either
 * committed or rolled back. Most operations switch the shared loading indicator in serviceBundle
 * on before a use case call, then off in its result branches or through a later page load.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.DiscourseJournalBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalDetailsModel
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalMarkUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalRecordUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalRecordUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseJournalRecordUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalDetailsUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalRecordsUseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscourseJournalDetailsViewModel constructor(
    private val discourseJournalBundle : DiscourseJournalBundle,
    private val serviceBundle: ServiceBundle,
    private val permissionsController: PermissionsController
) : ViewModel() {

    /**
     * Holds the latest grid page. putMark and deleteMark change its marks in place and never post
     * it again, so observers learn of those changes through the cell position events.
     */
    private val _journalPageData = MutableLiveData<DiscourseJournalDetailsModel>()
    val journalPageData : LiveData<DiscourseJournalDetailsModel> get() = _journalPageData
    /**
     * Holds every record loaded so far. loadNextChunkOfStudyPlans appends to this same list and
     * editRecord re-sorts it, neither posting it again. Its size is the skip value for the next
     * chunk.
     */
    private val _journalRecordsData = MutableLiveData<ArrayList<DiscourseJournalRecordModel>>()
    val journalRecordsData : LiveData<ArrayList<DiscourseJournalRecordModel>> get() = _journalRecordsData
    /**
     * Carries only the records of the newest chunk, while the full list grows inside
     * _journalRecordsData.
     */
    private val _nextChunkOfRecords = MutableLiveData<ArrayList<DiscourseJournalRecordModel>>()
    val nextChunkOfRecords : LiveData<ArrayList<DiscourseJournalRecordModel>> get() = _nextChunkOfRecords
    /**
     * LiveEvent delivers each value once, while MutableLiveData replays its latest value to new
     * observers. Failures of the page load, the records load, create and edit all share this
     * event.
     */
    private val _journalPageDataLoadFail = LiveEvent<Boolean>()
    val journalPageDataLoadFail: LiveData<Boolean> get() = _journalPageDataLoadFail
    private val _editedPosition = LiveEvent<Int>()
    val editedPosition: LiveData<Int> get() = _editedPosition
    private val _editedCellPosition = LiveEvent<Int>()
    val editedCellPosition: LiveData<Int> get() = _editedCellPosition
    private val _deletedPosition = LiveEvent<Int>()
    val deletedPosition: LiveData<Int> get() = _deletedPosition
    private val _deletedCellPosition = LiveEvent<Int>()
    val deletedCellPosition: LiveData<Int> get() = _deletedCellPosition
    private val _deleteError = LiveEvent<Boolean>()
    val deleteError: LiveData<Boolean> get() = _deleteError

    /**
     * currentPage is moved by the paging methods before a load and put back by loadJournalPage if
     * that load fails. maxPage is replaced from each page that loads.
     */
    private var currentJournalStats = JournalStats(0, 0)

    // Page index of the last page that loaded successfully.
    private var displayedPage = 0

    fun loadInitialData(journalId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // loadJournalPage suspends, so the records request starts only after the grid page is
            // done. It reloads the page at the current index, which is not reset here.
            loadJournalPage(journalId, classId)
            discourseJournalBundle
                .loadDiscourseJournalRecordsUseCase
                .invoke(
                    params = LoadDiscourseJournalRecordsUseCaseParams(
                        journalId = journalId,
                        skip = 0
                    )
                ).run {

                    either({

                        _journalPageDataLoadFail.postValue(true)

                    }, {

                        // Replaces the whole list with a fresh copy. After createNewRecord, this
                        // drops any appended chunks, and the next skip starts again from the new
                        // size.
                        _journalRecordsData.postValue(ArrayList(it))

                    })

                }

        }
    }

    fun loadNextJournalPage(journalId: String, classId: String) {
        // Example: with currentPage 2 and maxPage 2, nothing happens. With currentPage 1, it moves
        // to 2 at once, before the request, and falls back to displayedPage if the request fails.
        if (currentJournalStats.currentPage < currentJournalStats.maxPage) {
            currentJournalStats.currentPage++
            viewModelScope.launch(Dispatchers.IO) {
                loadJournalPage(journalId, classId)
            }
        }
    }

    fun loadPreviousJournalPage(journalId: String, classId: String) {
        // The index drops before the request, so a failed load is undone by loadJournalPage
        // restoring displayedPage.
        if (currentJournalStats.currentPage > 0) {
            currentJournalStats.currentPage--
            viewModelScope.launch(Dispatchers.IO) {
                loadJournalPage(journalId, classId)
            }
        }
    }

    /**
     * Uses the same test as the guard in loadNextJournalPage, with maxPage taken from the last
     * successful load.
     */
    fun hasNextJournalPage(): Boolean {
        return currentJournalStats.currentPage < currentJournalStats.maxPage
    }

    fun hasPreviousJournalPage(): Boolean {
        return currentJournalStats.currentPage > 0
    }

    /**
     * Sends the current page index and publishes the result. Every path turns the loading
     * indicator off, including the reloads started by createNewRecord and deleteRecord.
     */
    private suspend fun loadJournalPage(journalId: String, classId: String) {

        serviceBundle.viewLoadingService.setLoadingState(true)

        // Here page is a page index. The records loader instead takes a count of records already
        // held.
        discourseJournalBundle
            .loadDiscourseJournalDetailsUseCase
            .invoke(
                params = LoadDiscourseJournalDetailsUseCaseParams(
                    journalId = journalId,
                    page = currentJournalStats.currentPage,
                    classId = classId
                )
            ).run {

                either({

                    serviceBundle.viewLoadingService.setLoadingState(false)

                    // Rolls back the index moved by a paging call. For example, with displayedPage
                    // 1 and currentPage 2, the index returns to 1, so the next loadNextJournalPage
                    // asks for page 2 again.
                    currentJournalStats.currentPage = displayedPage
                    _journalPageDataLoadFail.postValue(true)

                }, {

                    serviceBundle.viewLoadingService.setLoadingState(false)

                    displayedPage = currentJournalStats.currentPage
                    // maxPage comes from each response, so hasNextJournalPage follows the count in
                    // the page that loaded last.
                    currentJournalStats.maxPage = it.maxPage
                    _journalPageData.postValue(it)

                })

            }

    }

    /**
     * skip is the number of records already held: 20 held gives skip 20, and none held gives 0. A
     * failure posts nothing and leaves the held list unchanged.
     */
    fun loadNextChunkOfStudyPlans(journalId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            discourseJournalBundle
                .loadDiscourseJournalRecordsUseCase
                .invoke(
                    params = LoadDiscourseJournalRecordsUseCaseParams(
                        journalId = journalId,
                        skip = _journalRecordsData.value?.size ?: 0
                    )
                ).run {

                    either({

                    }, {

                        ArrayList(it).also { plans ->
                            _journalRecordsData.value?.addAll(plans)
                            _nextChunkOfRecords.postValue(plans)
                        }

                    })

                }

        }

    }

    /**
     * Does not touch the held records list itself. On success it reruns loadInitialData, and the
     * page load inside that call turns the loading indicator off.
     */
    fun createNewRecord(journalId: String, classId: String, record: DiscourseJournalRecordModel) {

        viewModelScope.launch(Dispatchers.IO) {

            serviceBundle.viewLoadingService.setLoadingState(true)

            discourseJournalBundle
                .createDiscourseJournalRecordUseCase
                .invoke(
                    params = CreateDiscourseJournalRecordUseCaseParams(
                        journalId,
                        record
                    )
                ).run {

                    either({

                        serviceBundle.viewLoadingService.setLoadingState(false)
                        _journalPageDataLoadFail.postValue(true)

                    }, {

                        // Starts a new coroutine that reloads the current grid page and fetches
                        // the records again from skip 0.
                        loadInitialData(journalId, classId)

                    })

                }

        }

    }

    /**
     * On success the list is not updated from the response.
     */
    fun editRecord(journalId: String, record: DiscourseJournalRecordModel, position: Int) {

        viewModelScope.launch(Dispatchers.IO) {

            serviceBundle.viewLoadingService.setLoadingState(true)

            discourseJournalBundle
                .editDiscourseJournalRecordUseCase
                .invoke(
                    params = EditDiscourseJournalRecordUseCaseParams(
                        journalId,
                        record
                    )
                ).run {

                    either({

                        serviceBundle.viewLoadingService.setLoadingState(false)
                        _journalPageDataLoadFail.postValue(true)

                    }, {

                        // Sorts the held list in place by date and does not post it. Observers
                        // receive only the position the caller passed in.
                        _journalRecordsData.value?.sortBy { it.date }
                        serviceBundle.viewLoadingService.setLoadingState(false)
                        _editedPosition.postValue(position)

                    })

                }

        }

    }

    /**
     * A failure here goes to deleteError rather than journalPageDataLoadFail.
     */
    fun deleteRecord(journalId: String, classId: String, record: DiscourseJournalRecordModel, position: Int) {

        viewModelScope.launch(Dispatchers.IO) {

            serviceBundle.viewLoadingService.setLoadingState(true)

            // run on the bundle returns the use case result, and the second run then branches on
            // that result.
            discourseJournalBundle.run {
                deleteDiscourseJournalRecordUseCase.invoke(
                    params = DeleteDiscourseJournalRecordUseCaseParams(
                        journalId,
                        record.id
                    )
                )
            }.run {

                either({

                    serviceBundle.viewLoadingService.setLoadingState(false)
                    _deleteError.postValue(true)

                }, {

                    // Reloads the grid in its own coroutine, so the deleted position is posted
                    // without waiting for the reload. That reload is what turns the loading
                    // indicator off.
                    viewModelScope.launch(Dispatchers.IO) { loadJournalPage(journalId = journalId, classId = classId) }
                    _deletedPosition.postValue(position)

                })

            }

        }

    }

    /**
     * Unlike the other methods, this one turns the loading indicator on from the calling thread
     * before launching. A null mark gives isBlocked false. A failure only ends loading and posts
     * no event.
     */
    fun putMark(
        user: DiscourseJournalDetailsModel.DiscourseJournalUserModel,
        mark: DiscourseJournalDetailsModel.DiscourseJournalMarkModel?,
        subjectName: String,
        day: DiscourseJournalDetailsModel.DiscourseJournalDayModel,
        cellIndex: Int,
        classId: String
    ) {

        serviceBundle.viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {

            discourseJournalBundle
                .createDiscourseJournalMarkUseCase
                .invoke(
                    params = CreateDiscourseJournalMarkUseCaseParams(
                        forUserId = user.id,
                        subject = subjectName,
                        dayId = day.id,
                        isBlocked = mark?.isBlocked ?: false,
                        classId = classId
                    )
                )
                .run {

                    either({

                        serviceBundle.viewLoadingService.setLoadingState(false)

                    }, {

                        // Patches the held page in place. The student's row and the day's column
                        // are found by equality, and that cell receives the mark returned by the
                        // use case. If no page is held, nothing is posted, but loading still ends.
                        _journalPageData.value?.let { pageData ->

                            val studentIndex = pageData.students.indexOf(user)
                            val dayIndex = pageData.days.indexOf(day)

                            (pageData.marks[studentIndex] as ArrayList<DiscourseJournalDetailsModel.DiscourseJournalMarkModel?>).set(dayIndex, it)

                            _editedCellPosition.postValue(cellIndex)

                        }

                        serviceBundle.viewLoadingService.setLoadingState(false)

                    })

                }

        }

    }

    /**
     * A failure only turns the loading indicator off, with no event for observers.
     */
    fun deleteMark(
        user: DiscourseJournalDetailsModel.DiscourseJournalUserModel,
        mark: DiscourseJournalDetailsModel.DiscourseJournalMarkModel,
        day: DiscourseJournalDetailsModel.DiscourseJournalDayModel
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            serviceBundle.viewLoadingService.setLoadingState(true)

            discourseJournalBundle
                .deleteDiscourseJournalMarkUseCase
                .invoke(
                    params = mark.id ?: ""
                ).run {

                    either({

                        serviceBundle.viewLoadingService.setLoadingState(false)

                    }, {

                        _journalPageData.value?.let { pageData ->

                            val studentIndex = pageData.students.indexOf(user)
                            val dayIndex = pageData.days.indexOf(day)

                            // Does not remove the mark from the grid; it clears isAbsent on the
                            // held cell, and a null cell is left as it is.
                            pageData.marks[studentIndex][dayIndex]?.isAbsent = false

                            // Posts 0 rather than a position computed from studentIndex or
                            // dayIndex.
                            _deletedCellPosition.postValue(0)

                        }

                        serviceBundle.viewLoadingService.setLoadingState(false)

                    })

                }

        }

    }

}
