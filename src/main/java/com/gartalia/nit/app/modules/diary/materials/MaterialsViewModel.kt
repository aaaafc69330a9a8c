/*
 * Downloads the file for a FileInfo off the main thread, shows the shared loading indicator while
 * it runs, and publishes the resulting File through downloadedFile.
 */
package com.gartalia.nit.app.modules.diary.materials

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaterialsViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val downloadFileUseCase: DownloadFileUseCase,
) : ViewModel() {

  /**
   * LiveEvent delivers each posted File as a one-off event rather than as retained state.
   */
  private val _downloadedFile = LiveEvent<File>()
  val downloadedFile : LiveData<File> = _downloadedFile

  fun downloadFile(fileInfo: FileInfo) {
    viewLoadingService.setLoadingState(true)
    // The work runs on Dispatchers.IO, which is why the result uses postValue.
    viewModelScope.launch(Dispatchers.IO) {
      downloadFileUseCase(fileInfo).either(
       {
         viewLoadingService.setLoadingState(false)
       },
        {
          viewLoadingService.setLoadingState(false)
          _downloadedFile.postValue(it)
        }
      )
    }

  }
}
