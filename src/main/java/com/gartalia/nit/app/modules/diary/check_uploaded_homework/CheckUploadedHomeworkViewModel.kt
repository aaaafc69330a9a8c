/*
 * Loads a homework implementation by id and downloads files, running each use case on the IO
 * dispatcher inside viewModelScope. Both operations turn the shared ViewLoadingService on before
 * launching and off in either result branch. Only right-branch values reach the UI, posted to
 * one-shot LiveEvent streams.
 */
package com.gartalia.nit.app.modules.diary.check_uploaded_homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.diary.LoadHomeworkImplUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.framework.network.dto.response.HomeworkImplResponse

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckUploadedHomeworkViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadHomeworkImplUseCase: LoadHomeworkImplUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
): ViewModel() {
    /**
     * LiveEvent hands each posted value to an observer once, so a late observer does not receive
     * an earlier result.
     */
    private val _homeworkImplLiveData = LiveEvent<HomeworkImplResponse>()
    private val _downloadedFile = LiveEvent<File>()

    val homeworkImplLiveData: LiveData<HomeworkImplResponse> = _homeworkImplLiveData
    val downloadedFile: LiveData<File> = _downloadedFile

    fun loadHomeworkImpl(homeworkImplId: String) {
        viewLoadingService.setLoadingState(true)

        // This block runs on an IO thread, which is why the branches use postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadHomeworkImplUseCase.invoke(homeworkImplId)
                .either(
                    fnL = {
                        viewLoadingService.setLoadingState(false)
                    },
                    fnR = {
                        _homeworkImplLiveData.postValue(it)
                        viewLoadingService.setLoadingState(false)
                    }
                )
        }
    }

    fun downloadFile(fileInfo: FileInfo) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            downloadFileUseCase.invoke(fileInfo)
                .either(
                    fnL = {
                        viewLoadingService.setLoadingState(false)
                    },
                    fnR = {
                        viewLoadingService.setLoadingState(false)
                        _downloadedFile.postValue(it)
                    }
                )
        }
    }
}
