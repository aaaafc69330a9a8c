/*
 * Fetches the current user's downloadable reports and downloads single files, running both on the
 * IO dispatcher. Each request turns on the shared loading indicator and turns it off on either
 * outcome. The report list is kept in files, and each downloaded File is emitted once through
 * downloadFile.
 */
package com.gartalia.nit.app.modules.other.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.reports.ReportModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.file.LoadFilesToDownloadUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class DownloadsViewModel(private val loadFilesForDownload: LoadFilesToDownloadUseCase,
                         private val viewLoadingService: ViewLoadingService,
                         private val userInfoRepository: UserInfoRepository,
                         private val downloadFileUseCase: DownloadFileUseCase) : ViewModel() {
    val files: LiveData<List<ReportModel>> get() = _files
    private val _files = MutableLiveData<List<ReportModel>>()

    val downloadFile: LiveData<File> get() = _downloadFile
    /**
     * LiveEvent delivers each file to observers once, so it is not delivered again on
     * resubscription.
     */
    private val _downloadFile = LiveEvent<File>()

    /**
     * On failure only the indicator is cleared and files keeps its previous list. On success the
     * list is reversed, so [a, b, c] is posted as [c, b, a]. postValue is used because this runs
     * off the main thread.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val userId = userInfoRepository.getUserModel().id
            loadFilesForDownload(userId).either({
                viewLoadingService.setLoadingState(false)
            },{
                viewLoadingService.setLoadingState(false)
                _files.postValue(it.reversed())
            })
        }
    }

    /**
     * On success the file is posted before the indicator is cleared.
     */
    fun loadFile(fileInfo: FileInfo){
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            downloadFileUseCase(fileInfo).either({
                Timber.d("Download Fail")
                viewLoadingService.setLoadingState(false)
            },{
                Timber.d("File Loaded, file: ${it.absolutePath}")
                _downloadFile.postValue(it)
                viewLoadingService.setLoadingState(false)
            })
        }
    }
}
