/*
 * Holds the school's full info for the screen and keeps it current through an initial load, an
 * image update and an image deletion. Each operation runs in viewModelScope on the IO dispatcher,
 * turns the shared loading indicator on, then off once the use case settles. Results are published
 * with postValue because they arrive off the main thread. Deletion does not reload from the use
 * case; it clears the image on the model already held and republishes it.
 */
package com.gartalia.nit.app.modules.school.school_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.SchoolFullInfoModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.school.DeleteSchoolImageUseCase
import com.gartalia.nit.domain.use_case.school.LoadFullSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.UpdateSchoolImageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SchoolInfoViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadFullSchoolInfoUseCase: LoadFullSchoolInfoUseCase,
    private val updateSchoolImageUseCase: UpdateSchoolImageUseCase,
    private val deleteSchoolImageUseCase: DeleteSchoolImageUseCase
): ViewModel() {
    /**
     * Only this class writes the value; observers get the read-only schoolInfo view.
     */
    private val _schoolInfo = MutableLiveData<SchoolFullInfoModel>()
    val schoolInfo: LiveData<SchoolFullInfoModel>
        get() = _schoolInfo

    init {
        loadSchoolData()
    }


    /**
     * On failure the error is only logged, so schoolInfo keeps whatever it held before, which is
     * nothing on the first load.
     */
    private fun loadSchoolData(){
        viewModelScope.launch (context = Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            loadFullSchoolInfoUseCase(Unit).either(
                {
                    failure->
                    Timber.d("Loading Failed")
                    viewLoadingService.setLoadingState(false)
                },
                {
                        model->
                    _schoolInfo.postValue(model)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun updateSchoolImage(uri: FileInfo) {
        viewModelScope.launch(context = Dispatchers.IO){
            viewLoadingService.setLoadingState(true)
            // A successful update returns a whole model, which replaces the current value rather
            // than patching it.
            updateSchoolImageUseCase(uri).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    _schoolInfo.postValue(it)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun deleteSchoolImage(){
        viewModelScope.launch(context = Dispatchers.IO){
            viewLoadingService.setLoadingState(true)
            deleteSchoolImageUseCase(Unit).either(
                {
                    Timber.d("Image deletion failed")
                },
                {
                    updateSchoolInfoModelAfterImageDeletion()
                }
            )
            // Placed after either, so the indicator is cleared once for both outcomes.
            viewLoadingService.setLoadingState(false)
        }
    }

    private fun updateSchoolInfoModelAfterImageDeletion(){
        // apply changes the held object in place; if nothing was loaded yet, value is null and
        // nothing is posted.
        val newVal = _schoolInfo.value?.apply {
            profileImage = null
        }
        newVal?.also {
            _schoolInfo.postValue(it)
        }
    }



}
