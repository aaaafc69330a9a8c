/*
 * Backs a screen that creates or edits one study plan entry. The form state lives in a single
 * CreateEditStudyPlanData that setData seeds from an existing entry and updateData patches field
 * by field. On save, createStudyPlan or editStudyPlan uploads attachments concurrently, writes the
 * resulting ids and the links into that same object, and passes it to the matching use case. Each
 * save reports its outcome through a one-shot Boolean event, toggling the shared loading state on
 * at the start and off on every exit path.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.map
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.UploadFileUseCase
import com.gartalia.nit.domain.use_case.file.UploadFileUseCaseParams
import com.gartalia.nit.domain.use_case.school.CreateStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.CreateStudyPlanUseCaseParams
import com.gartalia.nit.domain.use_case.school.EditStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.EditStudyPlanUseCaseParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * Receives its use cases and the service bundle through the constructor, so a factory or injector
 * must supply them.
 */
class CreateEditStudyPlanEntityViewModel(
    private val uploadFileUseCase: UploadFileUseCase,
    private val createStudyPlanUseCase: CreateStudyPlanUseCase,
    private val editStudyPlanUseCase: EditStudyPlanUseCase,
    private val serviceBundle: ServiceBundle
) : ViewModel() {

    /**
     * The one mutable form model shared by every method below, so edits made through updateData
     * are what the save methods send.
     */
    private val createEditStudyPlanData = CreateEditStudyPlanData()

    /**
     * A one-shot event carrying true on success and false on any upload or create failure, so a
     * rotated screen does not replay an old result.
     */
    private val _createStudyPlanEntityResult = LiveEvent<Boolean>()
    val createStudyPlanEntityResult: LiveData<Boolean> = _createStudyPlanEntityResult

    private val _editStudyPlanEntityResult = LiveEvent<Boolean>()
    val editStudyPlanEntityResult: LiveData<Boolean> = _editStudyPlanEntityResult

    /**
     * Holds three independent flags: homework added, link added and file loaded.
     */
    private val _nitSubmissionStatusIndication = MutableLiveData<NITSubmissionStatus>()
    val nitSubmissionStatusIndication: LiveData<NITSubmissionStatus> =
        _nitSubmissionStatusIndication

    /**
     * Starts with all flags false so observers and updateNitSubmissionStatus never see an empty
     * value.
     */
    init {
        _nitSubmissionStatusIndication.value = NITSubmissionStatus(false, false, false)
    }


    /**
     * Returns true only when the lesson text has at least one non-whitespace character; null,
     * empty and spaces-only text are all rejected.
     */
    fun isLessonSubjectValid(): Boolean {
        return !(createEditStudyPlanData.lessonContent.isNullOrBlank())
    }

    /**
     * A null argument leaves that flag as it is, so the caller changes only the flags it passes.
     */
    fun updateNitSubmissionStatus(
        homeWorkAdded: Boolean? = null,
        linkAdded: Boolean? = null,
        fileLoaded: Boolean? = null
    ) {
        // Mutates the current status object in place; the fallback only applies if the value was
        // somehow cleared.
        val status = _nitSubmissionStatusIndication.value ?: NITSubmissionStatus(false, false, false)
        homeWorkAdded?.let { status.homeWorkAdded = it }
        linkAdded?.let { status.linkAdded = it }
        fileLoaded?.let { status.fileLoaded = it }

        // Assigns via setValue, so this method must be called on the main thread; reassigning the
        // same instance still notifies observers.
        _nitSubmissionStatusIndication.value = status
    }

    /**
     * Seeds the form from an existing entry before editing; attachment ids and urls are appended
     * to the lists, not replacing them.
     */
    fun setData(entry: StudyPlanModel.StudyPlanEntry) {
        createEditStudyPlanData.id = entry.id
        createEditStudyPlanData.lessonContent = entry.lessonContent
        createEditStudyPlanData.homework = entry.homework
        createEditStudyPlanData.homeworkDate = entry.homeworkDate
        createEditStudyPlanData.homeworkAttachmentIds.addAll(entry.homeworkAttachments.map { it.id })
        // A loaded entry is treated as having a non-custom date regardless of how it was saved.
        createEditStudyPlanData.isDateCustom = false
        createEditStudyPlanData.isRequiredToSubmit = entry.isRequiredToSubmit
        createEditStudyPlanData.urls.addAll(entry.urls)
    }

    /**
     * Only non-null arguments overwrite the stored fields, so one call can update a single field.
     */
    fun updateData(
        lessonContent: String? = null,
        homework: String? = null,
        homeworkDate: String? = null,
        isDateCustom: Boolean? = null,
        isRequiredToSubmit: Boolean? = null,
        nextLessonDate: String? = null,
    ) {
        createEditStudyPlanData.apply {
            this.lessonContent = lessonContent ?: this.lessonContent
            this.homework = homework ?: this.homework
            // The date source follows the argument, not the stored flag: isDateCustom=false with
            // nextLessonDate="X" stores X, while a call with only homeworkDate="Y" (flag null)
            // stores Y even when the stored flag is false.
            this.homeworkDate = if (isDateCustom != false) {
                homeworkDate ?: this.homeworkDate
            } else nextLessonDate ?: this.homeworkDate
            this.isDateCustom = isDateCustom ?: this.isDateCustom
            this.isRequiredToSubmit = isRequiredToSubmit ?: this.isRequiredToSubmit
        }
    }


    /**
     * Any attachment without a local file is skipped and contributes no id, so only newly picked
     * files end up attached.
     */
    fun createStudyPlan(
        attachments: List<FileInfo>,
        urls: ArrayList<HomeworkTaskModel.HomeWorkLink>,
        context: Context,
        studyPlanEntityArgs: StudyPlanEntityArgs
    ) {
        // Runs on the IO dispatcher, which is why results use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            // Load the files, parallel execution
            val fileIds = ArrayList<String>()
            var uploadFailed = false
            // flatMapMerge runs uploads concurrently, so ids are collected in completion order,
            // which may differ from the attachment order.
            attachments.asFlow()
                .flatMapMerge {
                    flow {
                        // An attachment whose file is null emits nothing, so its inner flow simply
                        // completes.
                        if (it.file != null)
                            emit(
                                uploadFileUseCase.invoke(
                                    UploadFileUseCaseParams(
                                        it.file,
                                        context
                                    )
                                )
                            )
                    }
                }
                .collect { result ->
                    result.either({ uploadFailed = true }, { fileId ->
                        fileIds.add(fileId)
                    })
                }

            // A single failed upload aborts the create, but the other uploads still run to
            // completion first because the collect is not cancelled.
            if (uploadFailed) {
                _createStudyPlanEntityResult.postValue(false)
                serviceBundle.viewLoadingService.setLoadingState(false)
                return@launch
            }

            // All files are loaded and result Id`s are in the fileIds

            Timber.d("All Files loaded, file Id`s: $fileIds")
            // Replaces whatever ids setData or an earlier save left, so the request carries only
            // this run's uploads.
            createEditStudyPlanData.homeworkAttachmentIds.clear()
            createEditStudyPlanData.homeworkAttachmentIds.addAll(fileIds)
            // The links passed in replace the stored ones entirely.
            createEditStudyPlanData.urls.clear()
            createEditStudyPlanData.urls.addAll(urls)

            // Create the study plan entry
            val studyPlanEntity =
                CreateStudyPlanUseCaseParams(createEditStudyPlanData, studyPlanEntityArgs)
            // The use case returns an Either; the left branch is the failure and the right branch
            // is success.
            val result = createStudyPlanUseCase.invoke(studyPlanEntity)
            result.either(
                {
                    // Handle Error
                    _createStudyPlanEntityResult.postValue(false)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                }, {
                    // All OK
                    _createStudyPlanEntityResult.postValue(true)
                    serviceBundle.viewLoadingService.setLoadingState(false)

                }
            )
        }
    }

    /**
     * Same flow as createStudyPlan, except that attachments already on the server are kept by
     * their existing id instead of being dropped.
     */
    fun editStudyPlan(
        attachments: List<FileInfo>,
        urls: ArrayList<HomeworkTaskModel.HomeWorkLink>,
        context: Context,
        studyPlanEntityArgs: StudyPlanEntityArgs
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            // Load the files, parallel execution; already uploaded files keep their id
            val fileIds = ArrayList<String>()
            var uploadFailed = false
            // For example, two existing attachments plus one new file yield three ids, with only
            // the new file uploaded.
            attachments.asFlow()
                .flatMapMerge {
                    flow {
                        // A null file marks an already uploaded attachment, so its id is emitted
                        // as a successful Right without calling the upload use case.
                        if (it.file != null)
                            emit(
                                uploadFileUseCase.invoke(
                                    UploadFileUseCaseParams(
                                        it.file,
                                        context
                                    )
                                )
                            )
                        else
                            emit(Either.Right(it.id))
                    }
                }
                .collect { result ->
                    result.either({ uploadFailed = true }, { fileId ->
                        fileIds.add(fileId)
                    })
                }

            // Any failed upload posts false and clears loading before the edit request is ever
            // sent.
            if (uploadFailed) {
                _editStudyPlanEntityResult.postValue(false)
                serviceBundle.viewLoadingService.setLoadingState(false)
                return@launch
            }

            // All files are loaded and result Id`s are in the fileIds

            Timber.d("All Files loaded, file Id`s: $fileIds")
            // Clearing first keeps the ids of attachments the user removed from being sent again.
            createEditStudyPlanData.homeworkAttachmentIds.clear()
            createEditStudyPlanData.homeworkAttachmentIds.addAll(fileIds)
            createEditStudyPlanData.urls.clear()
            createEditStudyPlanData.urls.addAll(urls)

            // Edit the study plan entry
            val studyPlanEntity =
                EditStudyPlanUseCaseParams(createEditStudyPlanData, studyPlanEntityArgs)
            // Sends the updated form together with the screen arguments; the result reaches the UI
            // only through editStudyPlanEntityResult.
            val result = editStudyPlanUseCase.invoke(studyPlanEntity)
            result.either(
                {
                    // Handle Error
                    _editStudyPlanEntityResult.postValue(false)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                }, {
                    // All OK
                    _editStudyPlanEntityResult.postValue(true)
                    serviceBundle.viewLoadingService.setLoadingState(false)

                }
            )
        }
    }
}
