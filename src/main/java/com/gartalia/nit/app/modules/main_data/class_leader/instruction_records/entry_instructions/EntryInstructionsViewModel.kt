/*
 * Loads the instruction record for a semester and class, splits its user checks into confirmed and
 * not-confirmed lists sorted by surname, and sends create, edit, delete, confirmation and report
 * requests through the injected use cases. Each operation runs on Dispatchers.IO inside
 * viewModelScope and turns on the shared loading indicator from serviceBundle. On success, most
 * operations call loadInstructionRecord again, so the LiveData lists refresh and the loading
 * indicator is turned off there. The record id used by the later requests comes from the last
 * loaded model. If no load has succeeded yet, an empty string is sent instead.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.model.school.discouse_journal.InstructionRecordModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.UploadFileForBriefingUseCase
import com.gartalia.nit.domain.use_case.file.UploadFileUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CreateInstructionRecordParams
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CreateInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.DeleteInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.EditInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.EditInstructionRecordUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.GenerateInstructionRecordReportUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.GenerateInstructionRecordReportUseCaseParams
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.LoadInstructionRecordParams
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.LoadInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutUserChecksUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutUserChecksUseCaseParams
import java.text.Collator
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntryInstructionsViewModel(
    private val loadInstructionRecordUseCase: LoadInstructionRecordUseCase,
    private val serviceBundle: ServiceBundle,
    private val uploadFileForBriefingUseCase: UploadFileForBriefingUseCase,
    private val createInstructionRecordUseCase: CreateInstructionRecordUseCase,
    private val editInstructionRecordUseCase: EditInstructionRecordUseCase,
    private val deleteInstructionRecordUseCase: DeleteInstructionRecordUseCase,
    private val putUserChecksUseCase: PutUserChecksUseCase,
    private val generateInstructionReportDataUseCase: GenerateInstructionRecordReportUseCase,
) : ViewModel() {

    /**
     * Holds the last loaded record, whose id the confirm, delete and edit requests read. It is set
     * with postValue from an IO thread, so .value can lag briefly behind the post.
     */
    private val _instructionInfoModel = MutableLiveData<InstructionRecordModel>()
    val instructionInfoModel: LiveData<InstructionRecordModel> get() = _instructionInfoModel

    private val _confirmedChecks = MutableLiveData<List<InstructionRecordModel.UserCheck>>()
    val confirmedChecks: LiveData<List<InstructionRecordModel.UserCheck>> get() = _confirmedChecks

    /**
     * Gets true when report generation succeeds and false when it fails; as LiveData it keeps the
     * last value, so a newly attached observer receives it again.
     */
    private val _reportCreatedLiveEvent = MutableLiveData<Boolean>()
    val reportCreatedLiveEvent: LiveData<Boolean> get() = _reportCreatedLiveEvent

    /**
     * Users whose check has no date, filled by loadInstructionRecord alongside _confirmedChecks.
     */
    private val _notConfirmedChecks = MutableLiveData<List<InstructionRecordModel.UserCheck>>()
    val notConfirmedChecks: LiveData<List<InstructionRecordModel.UserCheck>>
        get() = _notConfirmedChecks

    /**
     * User ids picked for confirmation or unconfirmation; putToConfirm and putToUnConfirm change
     * them while holding the set's own lock, and the send methods read and clear them under the
     * same lock.
     */
    val usersToConfirm = HashSet<String>()
    val userToUnConfirm = HashSet<String>()

    /**
     * Returns null until a successful load has posted a record; because postValue is asynchronous,
     * it may still be null right after the post.
     */
    fun getInstructionModel() = instructionInfoModel.value

    /**
     * On failure it only hides the loading indicator, so the previously posted model and lists
     * stay as they were.
     */
    fun loadInstructionRecord(semesterId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            loadInstructionRecordUseCase.invoke(
                LoadInstructionRecordParams(
                    semesterId,
                    classId
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
            }) { instructionRecord ->
                serviceBundle.viewLoadingService.setLoadingState(false)
                _instructionInfoModel.postValue(instructionRecord)
                //confirmed
                instructionRecord?.let {
                    // A non-null date marks a check as confirmed. Sorting by secondNane uses a
                    // Ukrainian collator with PRIMARY strength, so case and accent differences are
                    // ignored; for example "іванов" and "Іванов" compare equal and, because
                    // sortedWith is stable, keep their original order.
                    val confirmedList = it.userChecks.filter { userCheck ->
                        userCheck.date != null
                    }.sortedWith { o1, o2 ->
                        val locale = Locale("uk", "UA")
                        val collator = Collator.getInstance(locale).apply {
                            strength = Collator.PRIMARY
                        }
                        collator.compare(o1.secondNane, o2.secondNane)
                    }
                    // When instructionRecord is null, neither let block runs and both lists keep
                    // their previous values.
                    _confirmedChecks.postValue(confirmedList)
                }
                //not confirmed
                instructionRecord?.let {
                    // This filter is the complement of the confirmed one, so together the two
                    // posted lists contain every entry of userChecks exactly once.
                    val notConfirmedList = it.userChecks.filter { userCheck ->
                        userCheck.date == null
                    }.sortedWith { o1, o2 ->
                        val locale = Locale("uk", "UA")
                        val collator = Collator.getInstance(locale).apply {
                            strength = Collator.PRIMARY
                        }
                        collator.compare(o1.secondNane, o2.secondNane)
                    }
                    _notConfirmedChecks.postValue(notConfirmedList)
                }
            }
        }
    }

    /**
     * True adds the id and false removes it; adding an id twice has no extra effect because the
     * collection is a set.
     */
    fun putToConfirm(userId: String, checkStatus: Boolean) {
        synchronized(usersToConfirm) {
            if (checkStatus) {
                usersToConfirm.add(userId)
            } else {
                usersToConfirm.remove(userId)
            }
        }
    }

    /**
     * Same add/remove rule as putToConfirm, applied to the set of users to unconfirm.
     */
    fun putToUnConfirm(userId: String, checkStatus: Boolean) {
        synchronized(userToUnConfirm) {
            if (checkStatus) {
                userToUnConfirm.add(userId)
            } else {
                userToUnConfirm.remove(userId)
            }
        }
    }

    fun sendDataAboutConfirmations(date: String, semesterId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // Copies the set under its lock so the request gets a fixed list even if the UI keeps
            // toggling selections.
            val sentIds = synchronized(usersToConfirm) { usersToConfirm.toList() }
            // Sends the selected ids with the chosen date and the loaded record id; on failure the
            // selection is kept, so the user can send it again.
            putUserChecksUseCase.invoke(
                PutUserChecksUseCaseParams(
                    sentIds,
                    date,
                    instructionInfoModel.value?.id ?: ""
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
            }) {
                // The selection is cleared only after success, and then the record is reloaded to
                // move the users between the two lists.
                synchronized(usersToConfirm) { usersToConfirm.clear() }
                serviceBundle.viewLoadingService.setLoadingState(false)
                loadInstructionRecord(semesterId = semesterId, classId = classId)
            }
        }
    }

    fun sendDataUnConfirmations(semesterId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // Passes null where sendDataAboutConfirmations passes a date, which matches how
            // loadInstructionRecord treats a null date as not confirmed.
            putUserChecksUseCase.invoke(
                PutUserChecksUseCaseParams(
                    synchronized(userToUnConfirm) { userToUnConfirm.toList() },
                    null,
                    instructionInfoModel.value?.id ?: ""
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
            }) {
                synchronized(userToUnConfirm) { userToUnConfirm.clear() }
                serviceBundle.viewLoadingService.setLoadingState(false)
                loadInstructionRecord(semesterId = semesterId, classId = classId)
            }
        }
    }

    fun deleteInstructionRecord(semesterId: String, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            // Uses the id of the currently loaded record, or an empty string if nothing has been
            // loaded.
            deleteInstructionRecordUseCase.invoke(_instructionInfoModel.value?.id ?: "")
                .either({
                    serviceBundle.viewLoadingService.setLoadingState(false)
                }) {
                    // The loading indicator stays on here; loadInstructionRecord turns it off in
                    // both of its branches.
                    serviceBundle.viewLoadingService.setLoadingState(true)
                    loadInstructionRecord(semesterId = semesterId, classId = classId)
                }
        }
    }

    fun createInstructionRecord(
        fileInfo: FileInfo?,
        shouldConfirm: Boolean,
        semesterId: String,
        classId: String,
        context: Context,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val file = fileInfo?.file

            // With no fileInfo or no file in it, the record is created without an attachment.
            // Otherwise the file is uploaded first and the returned id becomes the attachment. An
            // upload failure hides the loading indicator and creates nothing.
            if (file == null) {
                    createRecord(shouldConfirm, semesterId, classId, null)
                } else {
                    uploadFileForBriefingUseCase.invoke(UploadFileUseCaseParams(file, context))
                        .either({
                            serviceBundle.viewLoadingService.setLoadingState(false)
                        }) { fileId ->
                        createRecord(shouldConfirm, semesterId, classId, fileId)
                    }
                }

        }
    }

    /**
     * Starts its own coroutine. The loading state set by the caller stays on until the create
     * request fails or the reload that follows it finishes.
     */
    private fun createRecord(
        shouldConfirm: Boolean,
        semesterId: String,
        classId: String,
        fileId: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The semesterId is sent as scheduleId in the create parameters.
            createInstructionRecordUseCase(
                CreateInstructionRecordParams(
                    requiredConfirmation = shouldConfirm,
                    classId = classId,
                    scheduleId = semesterId,
                    attachmentId = fileId
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
            }) {
                serviceBundle.viewLoadingService.setLoadingState(true)
                loadInstructionRecord(semesterId = semesterId, classId = classId)
            }
        }
    }

    /**
     * Same upload-then-save flow as createInstructionRecord, but it updates the currently loaded
     * record instead of creating one.
     */
    fun editInstructionRecord(
        fileInfo: FileInfo?,
        shouldConfirm: Boolean,
        semesterId: String,
        classId: String,
        context: Context,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val file = fileInfo?.file
            if (file == null) {
                    editRecord(shouldConfirm, semesterId, classId, null)
                } else {
                    uploadFileForBriefingUseCase.invoke(UploadFileUseCaseParams(file, context))
                        .either({
                            serviceBundle.viewLoadingService.setLoadingState(false)
                        }) { fileId ->
                        editRecord(shouldConfirm, semesterId, classId, fileId)
                    }
                }

        }
    }

    /**
     * Like createRecord, except the request targets an existing record and needs its id from the
     * loaded model.
     */
    private fun editRecord(
        shouldConfirm: Boolean,
        semesterId: String,
        classId: String,
        fileId: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            editInstructionRecordUseCase(
                EditInstructionRecordUseCaseParams(
                    recordId = getInstructionModel()?.id ?: "",
                    requiredConfirmation = shouldConfirm,
                    classId = classId,
                    attachmentId = fileId,
                    scheduleId = semesterId
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
            }) {
                serviceBundle.viewLoadingService.setLoadingState(true)
                loadInstructionRecord(semesterId = semesterId, classId = classId)
            }
        }
    }

    /**
     * The teacher id comes from the current user model in serviceBundle. The outcome is reported
     * only through reportCreatedLiveEvent, and the record is not reloaded afterwards.
     */
    fun generateReport(semesterId: String, classId: String, description: String) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            generateInstructionReportDataUseCase(
                GenerateInstructionRecordReportUseCaseParams(
                    classId = classId,
                    description = description,
                    teacherId = serviceBundle.userInfoRepository.getUserModel().id,
                    scheduleId = semesterId
                )
            ).either({
                serviceBundle.viewLoadingService.setLoadingState(false)
                _reportCreatedLiveEvent.postValue(false)
            }) {
                serviceBundle.viewLoadingService.setLoadingState(false)
                _reportCreatedLiveEvent.postValue(true)
            }
        }
    }

}
