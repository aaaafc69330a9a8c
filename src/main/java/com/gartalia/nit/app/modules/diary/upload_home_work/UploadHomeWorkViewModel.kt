/*
 * Collects the homework attachments a user picks, checks each for size, name clash and format,
 * then uploads them all before sending the homework answer. setSelectedDocuments and
 * removeDocument edit the URI list held in a LiveEvent, and saveHomework later reads that list.
 * saveHomework starts one IO job per attachment through uploadHomeworkAttachment, waits for every
 * job, and only then sends a HomeworkRequest with the collected file ids; a failed attachment
 * stops the send. Results reach the UI through one-shot LiveEvents, and progress through
 * ViewLoadingService.
 */
package com.gartalia.nit.app.modules.diary.upload_home_work

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.getFileNameWithoutExtension
import com.gartalia.nit.app.utils.getFileSize
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkFileUseCase
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkUseCase
import com.gartalia.nit.framework.network.dto.request.HomeworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class UploadHomeWorkViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val uploadHomeworkFileUseCase: UploadHomeworkFileUseCase,
    private val uploadHomeworkUseCase: UploadHomeworkUseCase,
    private val userInfoRepository: UserInfoRepository,
    private val app: Application
) : AndroidViewModel(app) {
    private val _selectedDocumentsLiveData = LiveEvent<ArrayList<Uri>>()
    val selectedDocumentsLiveData: LiveData<ArrayList<Uri>> get() = _selectedDocumentsLiveData

    private val _savedDocumentIdsLiveData = LiveEvent<ArrayList<String>>()
    val savedDocumentIdsLiveData: LiveData<ArrayList<String>> get() = _savedDocumentIdsLiveData
    // The upload jobs add here directly: a postValue lands later on the main thread, so reading
    // the LiveData right after joinAll could miss ids.
    private val savedDocumentIds: MutableList<String> = java.util.Collections.synchronizedList(arrayListOf())
    /**
     * The upload jobs write this flag from IO threads, and saveHomework's coroutine reads it after
     * joinAll.
     */
    @Volatile
    private var attachmentUploadFailed = false

    private val _homeworkSuccessfullyUploaded = LiveEvent<Boolean>()
    val homeworkSuccessfullyUploaded: LiveData<Boolean> get() = _homeworkSuccessfullyUploaded

    private val _fileSizeErrorLiveEvent = LiveEvent<Boolean>()
    val fileSizeErrorLiveEvent: LiveData<Boolean> get() = _fileSizeErrorLiveEvent

    private val _nameErrorLiveEvent = LiveEvent<Boolean>()
    val nameErrorLiveEvent: LiveData<Boolean> get() = _nameErrorLiveEvent

    private val _fileFormatErrorLiveEvent = LiveEvent<Boolean>()
    val fileFormatErrorLiveEvent: LiveData<Boolean> get() = _fileFormatErrorLiveEvent

    /*****************
     * Intents
     ***************/

    fun setSelectedDocuments(uri: Uri?) {
        //file size
        val fileSize = uri?.getFileSize(app.baseContext) ?: Double.MAX_VALUE
        // The size is computed before the null check, so a null uri falls back to Double.MAX_VALUE
        // but returns on the next line without any error event.
        var isValidFile = fileSize <= 6.0
        // nothing was selected
        if (uri == null) return
        // The checks run in order: size, then name, then format. Only the first failing check
        // raises its event, and the uri is added only when all three pass.
        if (!isValidFile) {
            _fileSizeErrorLiveEvent.postValue(true)
        } else {
            //validate selectedFile name
            val list = _selectedDocumentsLiveData.value ?: arrayListOf()
            isValidFile = !isThereIsFileWithTheSameName(list, uri)
            if (!isValidFile) {
                _nameErrorLiveEvent.value = true
            } else {
                //validate selectedFile format
                isValidFile = FileHelper.validateFileFormats(
                    app.baseContext,
                    arrayListOf(uri),
                    Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_HOMEWORK
                )
                if (!isValidFile) {
                    _fileFormatErrorLiveEvent.value = true
                } else {
                    val localList = _selectedDocumentsLiveData.value ?: arrayListOf()
                    localList.add(uri)
                    // Reassigning the mutated list, even when it is the same instance, is what
                    // notifies observers.
                    _selectedDocumentsLiveData.value = localList
                }
            }
        }

    }

    /**
     * Names are compared without extensions, so with report.pdf already selected, picking
     * report.docx counts as a clash. A null or empty name on either side never clashes.
     */
    private fun isThereIsFileWithTheSameName(
        list: ArrayList<Uri>, selectedFile: Uri
    ): Boolean {
        val selectedFileName = selectedFile.getFileNameWithoutExtension(app.baseContext)
        list.forEach { uri ->
            val fileName = uri.getFileNameWithoutExtension(app.baseContext)
            if (!fileName.isNullOrEmpty()) {
                if (!selectedFileName.isNullOrEmpty() && fileName == selectedFileName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only the first equal Uri is removed. If none matches, the unchanged list is still
     * reassigned, and observers are notified again.
     */
    fun removeDocument(document: Uri) {
        val localList = _selectedDocumentsLiveData.value ?: arrayListOf()
        localList.remove(document)
        _selectedDocumentsLiveData.value = localList
    }

    /*****************
     * Use cases
     ***************/

    fun saveHomework(answer: String, homeworkId: String) {
        // Each exit path below turns loading off again: the attachment-failure return and both
        // branches of either.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // With nothing selected no jobs start, joinAll returns at once, and the homework is
            // sent with an empty id list.
            val list: ArrayList<Uri> = _selectedDocumentsLiveData.value ?: arrayListOf()
            val jobs = arrayListOf<Job>()
            // Both are reset before any upload starts, so ids or a failure from an earlier attempt
            // do not carry into this one.
            savedDocumentIds.clear()
            attachmentUploadFailed = false

            list.forEach { uri ->
                val uploadingRequest = uploadHomeworkAttachment(uri)
                jobs.add(uploadingRequest)
            }
            // The uploads run concurrently as separate jobs, so every id is in savedDocumentIds
            // before the request is built.
            jobs.joinAll()
            if (attachmentUploadFailed) {
                viewLoadingService.setLoadingState(false)
                return@launch
            }
            // The ids are copied as a snapshot, and their order follows the order in which uploads
            // finished, not the order of selection.
            val result = uploadHomeworkUseCase(
                HomeworkRequest(
                    userId = userInfoRepository.getUserModel().id,
                    answer = answer,
                    HomeworkAttachmentIds = ArrayList(savedDocumentIds),
                    homeworkId = homeworkId
                )
            )
            // The first lambda handles the failure side, as in uploadHomeworkAttachment, and the
            // second handles success.
            result.either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _homeworkSuccessfullyUploaded.postValue(true)
                }
            )
        }
    }

    private fun uploadHomeworkAttachment(uri: Uri): Job = viewModelScope.launch(Dispatchers.IO) {
        // The MIME type comes from the content resolver for this uri, and the part is named
        // "file".
        val multipart = uri.getMultipart(app.baseContext, app.baseContext.contentResolver.getType(uri), "file")
        val result = uploadHomeworkFileUseCase(multipart)
        // A failed upload is marked so that the homework is not sent without that file's id.
        result.either(
            { attachmentUploadFailed = true },
            { homeworkFileId ->
                savedDocumentIds.add(homeworkFileId.fileId)
                // A copy is posted so that observers do not share the synchronized list the jobs
                // keep adding to.
                _savedDocumentIdsLiveData.postValue(ArrayList(savedDocumentIds))
            }
        )
    }
}
