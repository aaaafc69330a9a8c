/*
 * Holds a teacher request form (region, city, school, subjects and attached document URIs) and
 * sends it as one multipart request. The fragment feeds choices in through the add, set and remove
 * methods and observes the read-only LiveData views. One-shot LiveEvents carry validation errors,
 * file errors and the request outcome. Choosing a higher level clears the levels below it, so a
 * region or city change drops stale choices. sendTeacherRequest validates first, then builds the
 * request on the IO dispatcher and reports the use case result through the loading service and
 * events.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.getFileSize
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.use_case.requests.SendTeacherRequestUseCase
import com.gartalia.nit.framework.network.dto.request.TeacherRequest
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendTeacherRequestViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val sendTeacherRequestUseCase: SendTeacherRequestUseCase,
    private val app: Application
): AndroidViewModel(app) {

    private val _selectedRegionLiveData = MutableLiveData<String>()
    private val _selectedCityLiveData = MutableLiveData<String>()
    private val _selectedSchoolLiveData = MutableLiveData<SchoolResponse>()
    /**
     * These lists are mutated in place by removeSubject, removeDocument and setSelectedDocuments
     * and then set again, so observers receive the same ArrayList instance each time.
     */
    private val _selectedSubjectsLiveData = MutableLiveData<ArrayList<Subject>>()
    private val _selectedDocumentsLiveData = MutableLiveData<ArrayList<Uri>>()

    /**
     * LiveEvent does not replay a past value to a newly attached observer, so an error is shown
     * once rather than again after the view re-subscribes.
     */
    private val _showSelectRegionErrorLiveEvent = LiveEvent<Boolean>()
    private val _showSelectCityErrorLiveEvent = LiveEvent<Boolean>()
    private val _showSelectSchoolErrorLiveEvent = LiveEvent<Boolean>()
    private val _showSelectDocumentErrorLiveEvent = LiveEvent<Boolean>()

    internal val _displayRequestFailedErrorLiveEvent = LiveEvent<Boolean>()
    internal val _displayRequestSucceedDialogLiveEvent = LiveEvent<Boolean>()

    private val _displayFileSizeErrorLiveEvent = LiveEvent<Boolean>()
    private val _displayFileFormatErrorLiveEvent = LiveEvent<Boolean>()


    val selectedRegionLiveData: LiveData<String> get() = _selectedRegionLiveData
    val selectedCityLiveData: LiveData<String> get() = _selectedCityLiveData
    val selectedSchoolLiveData: LiveData<SchoolResponse> get() = _selectedSchoolLiveData
    val selectedSubjectsLiveData: LiveData<ArrayList<Subject>> get() = _selectedSubjectsLiveData
    val selectedDocumentsLiveData: LiveData<ArrayList<Uri>> get() = _selectedDocumentsLiveData

    val showSelectRegionErrorLiveEvent: LiveData<Boolean> get() = _showSelectRegionErrorLiveEvent
    val showSelectCityErrorLiveEvent: LiveData<Boolean> get() = _showSelectCityErrorLiveEvent
    val showSelectSchoolErrorLiveEvent: LiveData<Boolean> get() = _showSelectSchoolErrorLiveEvent
    val showSelectDocumentErrorLiveEvent: LiveData<Boolean> get() = _showSelectDocumentErrorLiveEvent

    val displayRequestFailedErrorLiveEvent: LiveData<Boolean> get() = _displayRequestFailedErrorLiveEvent
    val displayRequestSucceedDialogLiveEvent: LiveData<Boolean> get() = _displayRequestSucceedDialogLiveEvent

    val displayFileSizeErrorLiveEvent: LiveData<Boolean> get() = _displayFileSizeErrorLiveEvent
    val displayFileFormatErrorLiveEvent: LiveData<Boolean> get() = _displayFileFormatErrorLiveEvent

    /**
     * Setting a region clears city, school and subjects to null. Selected documents are kept.
     */
    fun addRegion(region: String) {
        _selectedRegionLiveData.value = region
        _selectedCityLiveData.value = null
        _selectedSchoolLiveData.value = null
        _selectedSubjectsLiveData.value = null
    }

    fun addCity(city: String) {
        _selectedCityLiveData.value = city
        _selectedSchoolLiveData.value = null
        _selectedSubjectsLiveData.value = null
    }

    fun addSchool(school: SchoolResponse) {
        _selectedSchoolLiveData.value = school
        _selectedSubjectsLiveData.value = null
    }

    /**
     * The caller's list is stored as is, so later removeSubject calls mutate that same list.
     */
    fun setSubject(subjects: ArrayList<Subject>) {
        _selectedSubjectsLiveData.value = subjects
    }

    /**
     * With nothing selected yet, this removes from a fresh empty list and stores it, so the value
     * becomes an empty list rather than staying null.
     */
    fun removeSubject(subject: Subject) {
        val subjects = _selectedSubjectsLiveData.value ?: arrayListOf()
        subjects.remove(subject)
        _selectedSubjectsLiveData.value = subjects
    }

    /**
     * Both checks cover the whole batch: if any one URI fails, none are added. Size is checked
     * before format, so a file that fails both reports only the size error. A valid batch is
     * appended, not substituted: with [a] selected, picking [b, c] gives [a, b, c], and picking a
     * again adds a duplicate.
     */
    fun setSelectedDocuments(documentUris: List<Uri>) {
        if (!validateSizeOfFiles(ArrayList(documentUris))) {
            _displayFileSizeErrorLiveEvent.postValue(true)
        } else if (!FileHelper.validateFileFormats(app.baseContext, ArrayList(documentUris), Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_TEACHER_REQUEST)) {
            _displayFileFormatErrorLiveEvent.postValue(true)
        } else {
            val selectedDocuments = _selectedDocumentsLiveData.value ?: arrayListOf()
            selectedDocuments.addAll(documentUris)
            _selectedDocumentsLiveData.value = selectedDocuments
        }
    }

    /**
     * Only the first matching URI is removed. A URI that is not present leaves the list unchanged,
     * but the list is still re-emitted.
     */
    fun removeDocument(document: Uri) {
        val selectedDocuments = _selectedDocumentsLiveData.value ?: arrayListOf()
        selectedDocuments.remove(document)
        _selectedDocumentsLiveData.value = selectedDocuments
    }

    fun sendTeacherRequest() {
        // When validation fails, nothing is launched; validate has already posted the error for
        // the first missing field.
        if(validate()) {
            // The work runs on the IO dispatcher, which is why the outcome events use postValue
            // instead of setting value directly.
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)

                // Subjects are not part of validate, so an empty list can be sent. Each document
                // URI becomes a multipart part named attachments, with its MIME type looked up
                // through the content resolver.
                val teacherRequest = TeacherRequest(
                    subjects = _selectedSubjectsLiveData.value ?: arrayListOf(),
                    schoolId = _selectedSchoolLiveData.value?.schoolId ?: 0,
                    attachments =
                        ArrayList(_selectedDocumentsLiveData.value?.map {
                            it.getMultipart(app.baseContext, app.baseContext.contentResolver.getType(it), "attachments") } ?: arrayListOf()))

                // The first callback posts the failure event and the second the success dialog.
                // Both clear the loading state first, so the loader is turned off on either path.
                sendTeacherRequestUseCase.invoke(teacherRequest).either({
                    viewLoadingService.setLoadingState(false)
                    _displayRequestFailedErrorLiveEvent.postValue(true)
                }, {
                    viewLoadingService.setLoadingState(false)
                    _displayRequestSucceedDialogLiveEvent.postValue(true)
                })
            }
        }
    }

    /**
     * Every URI is checked, even after one has already failed. The result is false if any single
     * file failed.
     */
    private fun validateSizeOfFiles(selectedDocuments: ArrayList<Uri>): Boolean {
        var status = true

        // a file whose size can't be read, or that is larger than 10, is rejected
        selectedDocuments.forEach {
            val fileSize = it.getFileSize(app.baseContext)
            if (fileSize == null || fileSize > 10.0)
                status = false
        }

        return status
    }

    /**
     * Checks run in form order and stop at the first gap, so each call posts at most one error
     * event. An empty string counts as missing for region and city; for documents, an empty list
     * does.
     */
    private fun validate(): Boolean {
        if(_selectedRegionLiveData.value.isNullOrEmpty()) {
            _showSelectRegionErrorLiveEvent.postValue(true)
            return false
        }
        if(_selectedCityLiveData.value.isNullOrEmpty()) {
            _showSelectCityErrorLiveEvent.postValue(true)
            return false
        }
        if(_selectedSchoolLiveData.value == null) {
            _showSelectSchoolErrorLiveEvent.postValue(true)
            return false
        }
        if(_selectedDocumentsLiveData.value.isNullOrEmpty()) {
            _showSelectDocumentErrorLiveEvent.postValue(true)
            return false
        }
        return true
    }
}
