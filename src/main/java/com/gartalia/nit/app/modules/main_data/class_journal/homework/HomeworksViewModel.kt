/*
 * Backs a homework screen: it loads a homework task and then each student's submission for it,
 * downloads attached files, and marks a submission as checked, exposing the results through
 * LiveData. Each operation runs in viewModelScope on Dispatchers.IO and turns the shared loading
 * indicator in serviceBundle on at the start. Every success and failure branch turns it off again.
 * Because this code runs off the main thread, results are published with postValue. checkHomeWork
 * can only update a cached submission after loadData has filled homeWorkData; otherwise only the
 * check-status event fires.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.school.LoadHomeWorkInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadHomeworkImplementationsUseCase
import com.gartalia.nit.domain.use_case.school.LoadHomeworkImplementationsUseCaseParams
import com.gartalia.nit.domain.use_case.school.MarkHomeworkAsCheckedUseCase

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeworksViewModel(
    private val loadHomeWorkInfoUseCase: LoadHomeWorkInfoUseCase,
    private val loadHomeworkImplementationsUseCase: LoadHomeworkImplementationsUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val markHomeworkAsCheckedUseCase: MarkHomeworkAsCheckedUseCase,
    private val serviceBundle: ServiceBundle,
) : ViewModel() {

    /**
     * Holds the loaded task paired with its submission list. checkHomeWork later flips isChecked
     * on an item of this list in place.
     */
    private val _homeWorkData =
        MutableLiveData<Pair<HomeworkTaskModel, ArrayList<HomeWorkImplementationModel>>>()
    /**
     * First is the number of submissions that have homework attached, second is the total number
     * of entries.
     */
    private val _homeWorksCount = MutableLiveData<Pair<Int, Int>>()
    /**
     * These are LiveEvent rather than MutableLiveData, so a file, check result or error is
     * delivered as a one-off event instead of being kept as screen state.
     */
    private val _downloadFile = LiveEvent<File>()
    private val _homeworkCheckStatus = LiveEvent<Boolean>()
    private val _error = LiveEvent<Boolean>()

    val homeWorkData: LiveData<Pair<HomeworkTaskModel, ArrayList<HomeWorkImplementationModel>>> =
        _homeWorkData

    val homeWorksCount: LiveData<Pair<Int, Int>> = _homeWorksCount
    val downloadFile: LiveData<File> = _downloadFile
    val homeworkCheckStatus: LiveData<Boolean> = _homeworkCheckStatus
    val error: LiveData<Boolean> = _error

    /**
     * Runs two loads in sequence: the submissions query needs the loaded task as a parameter, so
     * it starts only inside the success branch of the first call. A failure at either step posts
     * error=true and loads nothing further.
     */
    fun loadData(homeworkId: String, teacherId: String?, classId: String, groupId: String?) {
        Timber.d("loadData")
        viewModelScope.launch(Dispatchers.IO) {
            // The indicator is switched off only once the whole chain finishes, either by the
            // inner success branch or by one of the two failure branches.
            serviceBundle.viewLoadingService.setLoadingState(true)
            //-Загружаем основную часть задания
            loadHomeWorkInfoUseCase.invoke(homeworkId).either(
                fnR = { homeworkTask ->
                    launch(Dispatchers.IO) {
                        //-Загружаем сдачу по занятию для каждого ученика из класса
                        val loadHomeworkImplementationsUseCaseParams =
                            LoadHomeworkImplementationsUseCaseParams(
                                homeworkModel = homeworkTask,
                                teacherId = teacherId,
                                classId = classId,
                                groupId = groupId,
                            )
                        // For example, with 5 students where 3 have homeWork set, homeWorksCount
                        // becomes (3, 5). The count is posted before the data pair.
                        loadHomeworkImplementationsUseCase.invoke(loadHomeworkImplementationsUseCaseParams)
                            .either(fnR = { homeworkImplementations ->
                                Timber.d("HomeWorkData loaded, implementations: $homeworkImplementations")
                                _homeWorksCount.postValue(
                                    Pair(
                                        homeworkImplementations.count { it.homeWork != null },
                                        homeworkImplementations.size
                                    )
                                )
                                _homeWorkData.postValue(Pair(homeworkTask, homeworkImplementations))
                                serviceBundle.viewLoadingService.setLoadingState(false)
                            }, fnL = {
                                Timber.d("Error loading homework implementations")
                                _error.postValue(true)
                                serviceBundle.viewLoadingService.setLoadingState(false)
                            })
                    }
                },
                fnL = {
                    Timber.d("Error loading homework Task")
                    _error.postValue(true)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                })

        }


    }

    /**
     * A failed download only clears the loading indicator. Unlike loadData, it posts nothing to
     * error, so observers see no event.
     */
    fun loadFile(fileInfo: FileInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)

            downloadFileUseCase.invoke(fileInfo).either(
                fnR = {
                    Timber.d("File Loaded, file: ${it.absolutePath}")
                    _downloadFile.postValue(it)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                },
                fnL = {
                    Timber.d("Download Fail")
                    serviceBundle.viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * If the submission has no homework attached, nothing is launched and no status event is
     * posted.
     */
    fun checkHomeWork(homeWorkImplementationModel: HomeWorkImplementationModel) {
        homeWorkImplementationModel.homeWork?.let { homeWork ->
            viewModelScope.launch(Dispatchers.IO) {
                serviceBundle.viewLoadingService.setLoadingState(true)
                // On success, the matching cached item is found by homework id and its isChecked
                // is set directly, without posting a new homeWorkData value. Observers learn of
                // the change only through homeworkCheckStatus.
                markHomeworkAsCheckedUseCase.invoke(homeWork).either(
                    fnR = {
                        _homeWorkData.value?.second?.firstOrNull { it.homeWork?.id == homeWorkImplementationModel.homeWork?.id }?.homeWork?.isChecked =
                            true
                        _homeworkCheckStatus.postValue(true)
                        serviceBundle.viewLoadingService.setLoadingState(false)
                    },
                    fnL = {
                        _homeworkCheckStatus.postValue(false)
                        serviceBundle.viewLoadingService.setLoadingState(false)
                    }
                )
            }
        }

    }
}
