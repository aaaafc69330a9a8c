/*
 * Holds the state of a form that links a child to a school: the chosen region, city and school,
 * and the attached document URIs, all exposed as read-only LiveData. One-shot LiveEvents tell the
 * screen about validation failures and request outcomes. Choosing a region clears the city and
 * school, and choosing a city clears the school, so selections stay consistent from the top down.
 * Documents are checked for size and then format before they are appended. connectUserToSchool
 * validates the selections, then on the IO dispatcher builds a multipart request, shows the
 * loading state around the use case call and posts failure or success.
 */
package com.gartalia.nit.app.modules.connect_child_to_school

import android.app.Application
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.domain.use_case.child.ConnectChildToSchoolUseCase
import com.gartalia.nit.framework.network.dto.request.ConnectChildToSchoolRequest
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectChildToSchoolViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val connectChildToSchoolUseCase: ConnectChildToSchoolUseCase,
    private val app: Application
) : AndroidViewModel(app) {

    private val _selectedRegionLiveData = MutableLiveData<String>()
    val selectedRegionLiveData: LiveData<String> = _selectedRegionLiveData

    private val _selectedCityLiveData = MutableLiveData<String>()
    val selectedCityLiveData: LiveData<String> = _selectedCityLiveData

    private val _selectedSchoolLiveData = MutableLiveData<SchoolResponse>()
    val selectedSchoolLiveData: LiveData<SchoolResponse> = _selectedSchoolLiveData

    private val _selectedDocumentsLiveData = MutableLiveData<ArrayList<Uri>>()
    val selectedDocumentsLiveData: LiveData<ArrayList<Uri>> = _selectedDocumentsLiveData

    /**
     * Each of these events is only ever posted with true, so the value carries no data and the
     * emission itself is the signal.
     */
    private val _displayFileSizeErrorLiveEvent = LiveEvent<Boolean>()
    val displayFileSizeErrorLiveEvent: LiveData<Boolean> = _displayFileSizeErrorLiveEvent

    private val _showSelectRegionErrorLiveEvent = LiveEvent<Boolean>()
    val showSelectRegionErrorLiveEvent: LiveData<Boolean> = _showSelectRegionErrorLiveEvent

    private val _showSelectCityErrorLiveEvent = LiveEvent<Boolean>()
    val showSelectCityErrorLiveEvent: LiveData<Boolean> = _showSelectCityErrorLiveEvent

    private val _showSelectSchoolErrorLiveEvent = LiveEvent<Boolean>()
    val showSelectSchoolErrorLiveEvent: LiveData<Boolean> = _showSelectSchoolErrorLiveEvent

    private val _showSelectDocumentErrorLiveEvent = LiveEvent<Boolean>()
    val showSelectDocumentErrorLiveEvent: LiveData<Boolean> = _showSelectDocumentErrorLiveEvent

    private val _displayRequestFailedErrorLiveEvent = LiveEvent<Boolean>()
    val displayRequestFailedErrorLiveEvent: LiveData<Boolean> = _displayRequestFailedErrorLiveEvent

    private val _displayRequestSucceedDialogLiveEvent = LiveEvent<Boolean>()
    val displayRequestSucceedDialogLiveEvent: LiveData<Boolean> =
        _displayRequestSucceedDialogLiveEvent

    private val _displayFileFormatErrorLiveEvent = LiveEvent<Boolean>()
    val displayFileFormatErrorLiveEvent: LiveData<Boolean> = _displayFileFormatErrorLiveEvent

    /**
     * Clearing the city and school keeps a city or school picked under a previous region from
     * being submitted, and validate then asks for fresh choices.
     */
    fun addRegion(region: String) {
        _selectedRegionLiveData.value = region
        this._selectedCityLiveData.value = null
        this._selectedSchoolLiveData.value = null
    }

    fun addCity(city: String) {
        _selectedCityLiveData.value = city
        _selectedSchoolLiveData.value = null
    }

    fun addSchool(school: SchoolResponse) {
        _selectedSchoolLiveData.value = school
    }

    /**
     * When validate fails, nothing is launched, and validate has already posted the matching error
     * event.
     */
    fun connectUserToSchool(selectedClass: String, childId: String) {
        if (validate(selectedClass)) {
            // This work runs off the main thread, so every result below uses postValue instead of
            // assigning value.
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                // The "" and -1 fallbacks only fill the non-null fields, since validate has
                // already required a region, city and school. Each URI becomes a part named
                // "attachments" whose type comes from the resolver's MIME type for that URI.
                val request = ConnectChildToSchoolRequest(
                    _selectedRegionLiveData.value ?: "",
                    _selectedCityLiveData.value ?: "",
                    _selectedSchoolLiveData.value?.schoolId ?: -1,
                    selectedClass,
                    childId,
                    attachments = ArrayList(
                        _selectedDocumentsLiveData.value?.map { uri ->
                            uri.getMultipart(
                                app.baseContext,
                                app.baseContext.contentResolver.getType(uri), "attachments"
                            )
                        } ?: emptyList()
                    )
                )

                // Both branches clear the loading state before posting, so the loading indicator
                // stops whichever way the call ends.
                connectChildToSchoolUseCase(request).either(
                    {
                        viewLoadingService.setLoadingState(false)
                        _displayRequestFailedErrorLiveEvent.postValue(true)
                    },
                    {
                        viewLoadingService.setLoadingState(false)
                        _displayRequestSucceedDialogLiveEvent.postValue(true)
                    }
                )
            }
        }
    }

    /**
     * Checks region, city, school and documents in that order and stops at the first gap, so one
     * attempt raises only one error. For example, with no region and no documents, only the region
     * error is posted. selectedClass is not examined.
     */
    private fun validate(selectedClass: String): Boolean {
        when {
            _selectedRegionLiveData.value.isNullOrEmpty() -> {
                _showSelectRegionErrorLiveEvent.postValue(true)
                return false
            }
            _selectedCityLiveData.value.isNullOrEmpty() -> {
                _showSelectCityErrorLiveEvent.postValue(true)
                return false
            }
            _selectedSchoolLiveData.value == null -> {
                _showSelectSchoolErrorLiveEvent.postValue(true)
                return false
            }
            _selectedDocumentsLiveData.value.isNullOrEmpty() -> {
                _showSelectDocumentErrorLiveEvent.postValue(true)
                return false
            }
            else -> return true
        }
    }

    /**
     * If any file fails the size check, the whole batch is rejected and formats are never checked.
     * Accepted URIs are appended to the current list rather than replacing it, and duplicates are
     * not filtered.
     */
    fun setSelectedDocuments(documentUris: List<Uri>) {
        if (!validateSizeOfFiles(ArrayList(documentUris))) {
            _displayFileSizeErrorLiveEvent.postValue(true)
        } else {
            if (!FileHelper.validateFileFormats(
                    app.baseContext,
                    ArrayList(documentUris),
                    Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_TEACHER_REQUEST
                )
            ) {
                _displayFileFormatErrorLiveEvent.postValue(true)
            } else {
                // The existing list is changed in place and then assigned back, and that
                // assignment is what notifies observers.
                val documents = _selectedDocumentsLiveData.value ?: ArrayList()
                documents.addAll(documentUris)
                _selectedDocumentsLiveData.value = documents
            }
        }
    }

    /**
     * Removes the first equal URI. If none matches, the list is unchanged but is still re-emitted,
     * and a null list becomes an empty one.
     */
    fun removeDocument(document: Uri) {
        val documents = _selectedDocumentsLiveData.value ?: ArrayList()
        documents.remove(document)
        _selectedDocumentsLiveData.value = documents
    }

    /**
     * Loops over every file with no early exit. Any file whose size is unknown or above 10 MB
     * makes the result false. For example, 3 MB and 12 MB gives false, while exactly 10.0 passes.
     */
    private fun validateSizeOfFiles(selectedDocuments: ArrayList<Uri>): Boolean {
        var valid = true
        for (uri in selectedDocuments) {
            val size: Double? = getFileSize(uri)
            if (size == null || size > 10) {
                valid = false
            }
        }
        return valid
    }

    // Size in megabytes, or null when it can't be determined.
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun getFileSize(uri: Uri): Double? {
        val fileDescriptor: ParcelFileDescriptor?

        var size: Double? = null
        try {
            // The descriptor is opened read-only, and use closes it. A negative statSize means the
            // size is unknown, so size stays null.
            fileDescriptor = app.baseContext.contentResolver.openFileDescriptor(uri, "r")
            fileDescriptor?.use { pfd ->
                if (pfd.statSize >= 0) {
                    // For example, 5,242,880 bytes divided by 1,048,576 gives 5.0 MB.
                    size = pfd.statSize.toDouble() / (1024 * 1024)
                }
            }
        } catch (e: FileNotFoundException) {
            // Errors are only logged, and size stays null for the fallback and the caller to
            // handle.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Only plain file URIs fall back to File.length(); content URIs that failed to open or
        // report no size stay null and are rejected by the caller.
        if (size == null && uri.scheme == "file") {
            size = File(uri.path!!).length().toDouble() / (1024 * 1024)
        }

        return size
    }
}
