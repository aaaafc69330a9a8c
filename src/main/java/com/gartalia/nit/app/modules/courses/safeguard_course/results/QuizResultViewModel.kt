/*
 * Starts certificate generation for a finished safeguard course quiz and reports when the request
 * has gone through. generateCertificate runs on the IO dispatcher within viewModelScope, shows the
 * shared loading indicator, builds params from the quiz result id and the user's full name, and
 * calls the use case. Both outcomes hide the indicator, but only the second callback of either
 * posts true to certificateSentForGeneration.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.course.CourseQuizResultModel
import com.gartalia.nit.domain.use_case.courses.GenerateCourseCertificateParams
import com.gartalia.nit.domain.use_case.courses.GenerateSafeguardCourseCertificateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizResultViewModel(
    private val generateSafeguardCourseCertificateUseCase: GenerateSafeguardCourseCertificateUseCase,
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
) : ViewModel(){


    //_____ Certificate Generation ____________________________________________________________________

    private val _certificateSentForGeneration = MutableLiveData<Boolean>()
    /**
     * Only ever receives true, so observers react to the event and never see a false value.
     */
    val certificateSentForGeneration: LiveData<Boolean> = _certificateSentForGeneration

    fun generateCertificate(results: CourseQuizResultModel) {
        // The coroutine is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val params = GenerateCourseCertificateParams(
                results.id,
                userInfoRepository.getUserModel().fullName ?: ""
            )
            // The first callback only clears the loading flag; the second also signals success.
            generateSafeguardCourseCertificateUseCase(params).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    // postValue is used because this runs on an IO thread, and setValue may only
                    // be called on the main thread.
                    _certificateSentForGeneration.postValue(true)
                }
            )
        }
    }
}
