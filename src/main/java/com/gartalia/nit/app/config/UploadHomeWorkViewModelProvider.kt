/*
 * Creates an UploadHomeWorkViewModel for Koin from five scope lookups, one of which is the Android
 * Application.
 */
package com.gartalia.nit.app.config

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.diary.upload_home_work.UploadHomeWorkViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkFileUseCase
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UploadHomeWorkViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val uploadHomeworkFileUseCase = scope.get<UploadHomeworkFileUseCase>()
        val uploadHomeworkUseCase = scope.get<UploadHomeworkUseCase>()
        val userInfoRepository = scope.get<UserInfoRepository>()
        // This is resolved as the Application rather than an Activity context. The view model
        // therefore holds a context whose lifetime matches the process, and it keeps no reference
        // to a screen that may be destroyed on rotation. The lookup succeeds only if the
        // Application is registered in the Koin graph.
        val context = scope.get<Application>()

        return UploadHomeWorkViewModel(
            viewLoadingService,
            uploadHomeworkFileUseCase,
            uploadHomeworkUseCase,
            userInfoRepository,
            context,
        )
    }
}
