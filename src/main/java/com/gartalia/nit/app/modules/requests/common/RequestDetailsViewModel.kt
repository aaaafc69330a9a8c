/*
 * Drives a request-detail screen: each public method launches a coroutine on the IO dispatcher,
 * calls one use case and routes its either result into a LiveData or LiveEvent that the view
 * observes. Every call sets the shared ViewLoadingService to loading and clears it on both result
 * branches.
 */
package com.gartalia.nit.app.modules.requests.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.requests.AcceptRequestUseCase
import com.gartalia.nit.domain.use_case.requests.LoadRequestUseCase
import com.gartalia.nit.domain.use_case.requests.RejectRequestUseCase
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The five use cases are injected here, and viewLoadingService is internal so other code in the
 * same module can reach the shared loading state.
 */
class RequestDetailsViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadRequestUseCase: LoadRequestUseCase,
    private val acceptRequestUseCase: AcceptRequestUseCase,
    private val rejectRequestUseCase: RejectRequestUseCase,
    private val downloadFileUseCase: DownloadFileUseCase
) : ViewModel() {

    /**
     * The mutable backing fields are internal, and the public getters expose them as read-only
     * LiveData, so observers cannot push values.
     */
    internal val _requestLiveData: MutableLiveData<RequestDetailsResponse> = MutableLiveData()
    val requestLiveData: LiveData<RequestDetailsResponse> get() = _requestLiveData

    /**
     * LiveEvent carries outcomes meant to be acted on once, unlike the request details, which a
     * plain MutableLiveData keeps holding.
     */
    internal val _requestWasAcceptedLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val requestWasAcceptedLiveEvent: LiveData<Boolean> get() = _requestWasAcceptedLiveEvent

    internal val _requestWasRejectedLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val requestWasRejectedLiveEvent: LiveData<Boolean> get() = _requestWasRejectedLiveEvent

    /**
     * Accept, reject and load share this event, so a failure here does not say which action failed.
     */
    internal val _requestAcceptanceRejectionErrorLiveEvent: LiveEvent<Failure> = LiveEvent()
    val requestAcceptanceRejectionErrorLiveEvent: LiveData<Failure> get() = _requestAcceptanceRejectionErrorLiveEvent

    internal val _downloadedFile: LiveEvent<File> = LiveEvent()
    val downloadedFile: LiveData<File> get() = _downloadedFile

    fun downloadFile(fileInfo: FileInfo) {
        viewLoadingService.setLoadingState(true)

        // Results arrive on an IO thread, which is why the branches below use postValue, since
        // setValue off the main thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            downloadFileUseCase(fileInfo).either({ failure ->
                viewLoadingService.setLoadingState(false)
            }, { file ->
                viewLoadingService.setLoadingState(false)

                // postValue hands the file to the main thread, and if two downloads post before it
                // runs, observers see only the later file.
                _downloadedFile.postValue(file)
            })
        }
    }

    fun acceptRequest(id: String) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            // Both branches clear the loading flag before posting, so the view is no longer
            // loading when it reacts to the outcome.
            acceptRequestUseCase(id).either({ failure ->
                viewLoadingService.setLoadingState(false)
                _requestAcceptanceRejectionErrorLiveEvent.postValue(failure)
            }, {
                viewLoadingService.setLoadingState(false)
                _requestWasAcceptedLiveEvent.postValue(true)
            })
        }
    }

    fun rejectRequest(id: String, decision: RejectRequestDetails) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            // The use case takes a single parameter, so the id and the decision travel together as
            // a Pair.
            rejectRequestUseCase(Pair(id, decision)).either({ failure ->
                viewLoadingService.setLoadingState(false)
                _requestAcceptanceRejectionErrorLiveEvent.postValue(failure)
            }, {
                viewLoadingService.setLoadingState(false)
                _requestWasRejectedLiveEvent.postValue(true)
            })
        }
    }

    fun loadRequest(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other three methods, the loading flag is set here from inside the IO
            // coroutine, after launch, not on the calling thread before it.
            viewLoadingService.setLoadingState(true)

            loadRequestUseCase(id).either({ failure ->
                viewLoadingService.setLoadingState(false)
                _requestAcceptanceRejectionErrorLiveEvent.postValue(failure)
            }, { response ->
                viewLoadingService.setLoadingState(false)
                // The response stays in LiveData, so an observer that attaches later still
                // receives the last loaded details.
                _requestLiveData.postValue(response)
            })
        }
    }

}
