/*
 * Backs a screen listing a class's discourse journals. Each public action launches a coroutine on
 * the IO dispatcher, turns the shared loading indicator on, calls one use case and hands its
 * result to a failure handler or a success block, each of which turns the indicator off again.
 * Loaded records live in one list LiveData. Creation, edit, deletion and server errors are
 * reported through one-shot LiveEvents, so the view reacts once per outcome. Creation relies on an
 * earlier load, because new records are found by comparing a fresh reload against the held list.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.model.school.DiscourseJournal
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseCourseUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseCourseUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class DiscourseJournalsListViewModel(
    private val loadDiscourseJournalsUseCase: LoadDiscourseJournalsUseCase,
    private val createDiscourseJournalUseCase: CreateDiscourseJournalUseCase,
    private val editDiscourseCourseUseCase: EditDiscourseCourseUseCase,
    private val deleteDiscourseJournalUseCase: DeleteDiscourseJournalUseCase,
    private val serviceBundle: ServiceBundle,
) : ViewModel() {

    /**
     * Holds the current records. The creation flow appends to this same list in place instead of
     * posting a new one, so observers of this LiveData are not notified of created records.
     */
    private val _discourseJournalRecords = MutableLiveData<ArrayList<DiscourseJournal>>()
    val discourseJournalRecords: LiveData<ArrayList<DiscourseJournal>> get() = _discourseJournalRecords

    /**
     * Set to true on a failed load, create, edit or delete; a failed load also empties the list.
     */
    private val _serverError = LiveEvent<Boolean>()
    val serverError: LiveData<Boolean> get() = _serverError

    private val _createRecordSuccess = LiveEvent<DiscourseJournal>()
    val createRecordSuccess: LiveData<DiscourseJournal> get() = _createRecordSuccess

    /**
     * Carries the position the caller passed in, not one looked up in the list.
     */
    private val _editedPosition = LiveEvent<Int>()
    val editedPosition: LiveData<Int> get() = _editedPosition

    private val _deletedPosition = LiveEvent<Int>()
    val deletedPosition: LiveData<Int> get() = _deletedPosition

    fun loadData(classId: String) {
        Timber.d("loading data for class $classId")
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // The loading indicator set above is turned off by whichever handler receives the
            // result.
            val result = loadDiscourseJournalsUseCase.invoke(classId)
            result.either(::handleLoadRecordsFailure, ::handleRecordsSuccess)
        }
    }

    fun createNewRecord(recordName: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val param = CreateDiscourseJournalParams(
                classId,
                recordName
            )
            val result = createDiscourseJournalUseCase.invoke(param)
            result.either(::handleFailure) {
                // Reload the list and report the records that were not known yet
                launch(Dispatchers.IO) {
                    val loadDiscourseJournalResult = loadDiscourseJournalsUseCase.invoke(classId)
                    // A failed reload posts no server error, only clears the loading indicator,
                    // even though the record was created.
                    loadDiscourseJournalResult.either(::handleDoNothingOnFailure) {
                        // If no list was ever loaded the value is null, so nothing is appended or
                        // reported and only the loading state is cleared. Example: the held list
                        // has A and B and the reload returns A, B and C, so only C is appended and
                        // posted. Matching uses contains, so DiscourseJournal equality decides
                        // what counts as new.
                        _discourseJournalRecords.value?.let { list ->
                            it.forEach { newRecord ->
                                if (!list.contains(newRecord)) {
                                    list.add(newRecord)
                                    _createRecordSuccess.postValue(newRecord)
                                }
                            }
                        }
                        serviceBundle.viewLoadingService.setLoadingState(false)
                    }
                }
            }
        }
    }

    fun editJournal(
        newName: String,
        record: DiscourseJournal,
        position: Int,
        classId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val param = EditDiscourseCourseUseCaseParams(
                record.id,
                newName,
                classId
            )
            val result = editDiscourseCourseUseCase(param)
            result.either(::handleFailure) {
                // The name is changed on the caller's own object, which shows in the list only if
                // it is the instance held there.
                record.subjectName = newName
                _editedPosition.postValue(position)
                serviceBundle.viewLoadingService.setLoadingState(false)
            }
        }
    }

    fun deleteJournal(
        record: DiscourseJournal,
        position: Int
    ) {
        Timber.d("deleteJournal")
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val result = deleteDiscourseJournalUseCase(record.id)
            result.either({ failure ->
                Timber.d("deleteJournal error : $failure")
                handleFailure(failure)
            }) {
                Timber.d("deleteJournal success _deletedPosition: $position")
                // Only the position is posted; this method leaves the records list unchanged.
                _deletedPosition.postValue(position)
                serviceBundle.viewLoadingService.setLoadingState(false)
            }
        }
    }

    /**
     * Used only for the reload after a create, where the failure is dropped.
     */
    private fun handleDoNothingOnFailure(failure: Failure) {
        serviceBundle.viewLoadingService.setLoadingState(false)
    }

    private fun handleFailure(failure: Failure) {
        _serverError.postValue(true)
        serviceBundle.viewLoadingService.setLoadingState(false)
    }

    private fun handleLoadRecordsFailure(failure: Failure) {
        _serverError.postValue(true)
        // Observers still receive a list on failure, and a later create then finds a non-null list
        // to compare against.
        _discourseJournalRecords.postValue(arrayListOf())
        serviceBundle.viewLoadingService.setLoadingState(false)
    }

    private fun handleRecordsSuccess(list: List<DiscourseJournal>) {
        // Copied into a new ArrayList because the LiveData holds an ArrayList, which the creation
        // flow later appends to.
        _discourseJournalRecords.postValue(ArrayList(list))
        serviceBundle.viewLoadingService.setLoadingState(false)
    }

}
