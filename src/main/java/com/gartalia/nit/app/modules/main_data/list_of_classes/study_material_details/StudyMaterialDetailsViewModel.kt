/*
 * Drives a study-material details screen. It loads one study material, uploads attachments to it
 * either directly or for one group, deletes attachments and downloads files, and reports each
 * outcome through one-shot LiveData events. Every network action turns the shared loading
 * indicator on, runs its use case on the IO dispatcher and turns the indicator off in both the
 * failure and success branches of either. The last posted details object is the shared state:
 * uploads read its subject and classId, name checks search its attachment lists, and deletes edit
 * it in place and then post it again. Details should therefore be loaded before any upload is
 * attempted.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.app.utils.getFileSize
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.study_materials.DeleteAttachmentFromStudyMaterialUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialDetailsUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadGroupStudyMaterialDocumentUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadStudyMaterialDocumentUseCase
import com.gartalia.nit.framework.network.dto.request.UploadGroupStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.request.UploadStudyMaterialsRequest
import com.gartalia.nit.framework.network.dto.response.Attachment
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every dependency is injected. The Application supplies the context used to read the name, size,
 * MIME type and content of picked URIs.
 */
class StudyMaterialDetailsViewModel(
        private val viewLoadingService: ViewLoadingService,
        private val loadStudyMaterialDetailsUseCase: LoadStudyMaterialDetailsUseCase,
        private val deleteFileUseCase: DeleteAttachmentFromStudyMaterialUseCase,
        private val uploadStudyMaterialDocumentUseCase: UploadStudyMaterialDocumentUseCase,
        private val uploadGroupStudyMaterialDocumentUseCase: UploadGroupStudyMaterialDocumentUseCase,
        private val downloadFileUseCase: DownloadFileUseCase,
        private val app: Application
) : AndroidViewModel(app) {

    /**
     * Also serves as the cache of the current details, because the upload, name-check and delete
     * paths read its value back.
     */
    private val _studyMaterialDetailsLiveData = LiveEvent<StudyMaterialDetails>()
    val studyMaterialDetailsLiveData: LiveData<StudyMaterialDetails> = _studyMaterialDetailsLiveData

    private val _attachmentWasDeletedLiveEvent = LiveEvent<Boolean>()
    val attachmentWasDeletedLiveEvent: LiveData<Boolean> = _attachmentWasDeletedLiveEvent

    private val _attachmentWasUploadedLiveEvent = LiveEvent<Boolean>()
    val attachmentWasUploadedLiveEvent: LiveData<Boolean> = _attachmentWasUploadedLiveEvent

    private val _nameErrorLiveEvent = LiveEvent<Boolean>()
    val nameErrorLiveEvent: LiveData<Boolean> = _nameErrorLiveEvent

    private val _sizeErrorLiveEvent = LiveEvent<Boolean>()
    val sizeErrorLiveEvent: LiveData<Boolean> = _sizeErrorLiveEvent

    /**
     * Carries the file returned by the download use case to the view.
     */
    private val _downloadedFile = LiveEvent<File>()
    val downloadedFile: LiveData<File> = _downloadedFile

    private val _displayFileFormatErrorLiveEvent = LiveEvent<Boolean>()
    val displayFileFormatErrorLiveEvent: LiveData<Boolean> = _displayFileFormatErrorLiveEvent

    /**
     * On failure only the loading indicator is cleared and no event is posted.
     */
    fun downloadFile(fileInfo: FileInfo) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            downloadFileUseCase.invoke(fileInfo).either(
                    { viewLoadingService.setLoadingState(false) },
                    {
                        viewLoadingService.setLoadingState(false)
                        _downloadedFile.postValue(it)
                    }
            )
        }
    }

    /**
     * Validation runs in a fixed order: name, then size, then format. It stops at the first
     * failure, so at most one error event is posted per call, and the upload is launched only when
     * all three checks pass.
     */
    fun uploadAttachment(studyMaterialId: String, uri: Uri) {

        // No groupId is passed, so the name is compared only against the material's top-level
        // attachments.
        if (isThereFileWithTheSameName(uri.getFileNameWithExtension(app.baseContext) ?: "")) {
            _nameErrorLiveEvent.postValue(true)
            return
        }

        if (!validateSizeOfFiles(uri)) {
            _sizeErrorLiveEvent.postValue(true)
            return
        }

        // The format check receives a one-element list holding just this URI, plus the formats
        // allowed for study material.
        val fileIsValid = FileHelper.validateFileFormats(
            app.baseContext,
            arrayListOf(uri),
            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL
        )

        if (!fileIsValid) {
            _displayFileFormatErrorLiveEvent.postValue(true)
            return
        } else {

            // The indicator is switched on before the launch, so the view shows loading before the
            // coroutine starts. Both branches of either switch it off.
            viewLoadingService.setLoadingState(true)

            viewModelScope.launch(Dispatchers.IO) {
                // Subject and classId come from the details posted last, and the elvis operators
                // cover the case where none have been loaded. The file content is sent as a
                // multipart part named "attachment", with the MIME type that the content resolver
                // reports for the URI.
                uploadStudyMaterialDocumentUseCase.invoke(
                    UploadStudyMaterialsRequest(
                        studyMaterialId,
                        _studyMaterialDetailsLiveData.value?.subject ?: "",
                        _studyMaterialDetailsLiveData.value?.classId ?: "",
                        uri.getMultipart(
                            app.baseContext,
                            app.baseContext.contentResolver.getType(uri),
                            "attachment"
                        )
                    )
                ).either(
                    { viewLoadingService.setLoadingState(false) },
                    {
                        viewLoadingService.setLoadingState(false)
                        _attachmentWasUploadedLiveEvent.postValue(true)
                    }
                )
            }
        }
    }

    /**
     * Follows the same pipeline as uploadAttachment, with two differences: the duplicate-name
     * check covers only the given group's attachments, and the request carries groupId through the
     * group upload use case.
     */
    fun uploadAttachmentForGroup(
        studyMaterialId: String,
        groupId: String,
        uri: Uri
    ) {

        if (isThereFileWithTheSameName(
                uri.getFileNameWithExtension(
                    app.baseContext
                ) ?: "", groupId
            )
        ) {
            _nameErrorLiveEvent.postValue(true)
            return
        }

        if (!validateSizeOfFiles(uri)) {
            _sizeErrorLiveEvent.postValue(true)
            return
        }

        val fileIsValid = FileHelper.validateFileFormats(
            app.baseContext,
            arrayListOf(uri),
            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL
        )

        if (!fileIsValid) {
            _displayFileFormatErrorLiveEvent.postValue(true)
            return
        } else {

            viewLoadingService.setLoadingState(true)

            viewModelScope.launch(Dispatchers.IO) {
                uploadGroupStudyMaterialDocumentUseCase.invoke(
                    UploadGroupStudyMaterialsRequest(
                        studyMaterialId,
                        groupId,
                        _studyMaterialDetailsLiveData.value?.subject ?: "",
                        _studyMaterialDetailsLiveData.value?.classId ?: "",
                        uri.getMultipart(
                            app.baseContext,
                            app.baseContext.contentResolver.getType(uri),
                            "attachment"
                        )
                    )
                ).either(
                    { viewLoadingService.setLoadingState(false) },
                    {
                        viewLoadingService.setLoadingState(false)
                        _attachmentWasUploadedLiveEvent.postValue(true)
                    }
                )
            }
        }
    }

    /**
     * shouldBeDeletedFromAttachments chooses which local list is pruned after the server delete
     * succeeds. When true, the attachment is removed from the top-level list. When false, it is
     * removed from every group's list.
     */
    fun deleteFile(file: Attachment, studyMaterialId: String, shouldBeDeletedFromAttachments: Boolean) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            // The use case receives a Pair made of studyMaterialId and the attachment's id.
            deleteFileUseCase.invoke(studyMaterialId to file.id).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    // The list's remove matches entries by Attachment equality. The details object
                    // is changed in place and posted again, so observers redraw without a reload.
                    // If no details were ever loaded, this block is skipped, but the deleted event
                    // is still posted.
                    _studyMaterialDetailsLiveData.value?.let {
                        if (shouldBeDeletedFromAttachments) it.attachments.remove(file)
                        else it.groupAttachments.forEach { groupAttachment ->
                            groupAttachment.attachments.remove(file)
                        }
                        _studyMaterialDetailsLiveData.postValue(it)
                    }
                    // Here the loading indicator is cleared after the events are posted, whereas
                    // the other success paths clear it first.
                    _attachmentWasDeletedLiveEvent.postValue(true)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * A successful result replaces the cached details that the other methods read. A failure
     * leaves the previous value in place.
     */
    fun loadStudyMaterialDetails(studyMaterialId: String) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            loadStudyMaterialDetailsUseCase.invoke(studyMaterialId).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _studyMaterialDetailsLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * Returns true when an attachment in the chosen list has exactly this fileName. With a
     * groupId, only the first group whose groupId matches is searched. For example, with groups g1
     * and g2 and groupId g2, only g2's attachments are checked. An unknown groupId or missing
     * details yields an empty list, and so false.
     */
    private fun isThereFileWithTheSameName(name: String, groupId: String? = null): Boolean {
        val attachments: ArrayList<Attachment>
        if (groupId != null) {
            attachments = _studyMaterialDetailsLiveData.value?.groupAttachments?.firstOrNull {
                it.groupId == groupId
            }?.attachments ?: arrayListOf()
        } else {
            attachments = _studyMaterialDetailsLiveData.value?.attachments ?: arrayListOf()
        }

        // Kotlin string equality is case-sensitive and the name includes its extension, so
        // "Notes.pdf" and "notes.pdf" do not collide.
        attachments.forEach {
            if (it.fileName == name)
                return true
        }

        return false
    }

    // A file whose size can't be determined is rejected
    private fun validateSizeOfFiles(uri: Uri): Boolean {
        val fileSize = uri.getFileSize(app.baseContext)
        // Accepts only a known size strictly below 50, in whatever unit getFileSize returns. For
        // example, 49 passes, while 50 and null both fail.
        return fileSize != null && fileSize < 50
    }
}
