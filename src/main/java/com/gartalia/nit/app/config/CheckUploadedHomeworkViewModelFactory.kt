/*
 * Builds a CheckUploadedHomeworkViewModel for Koin by resolving a loading service, a homework
 * loader and a file downloader from the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.diary.check_uploaded_homework.CheckUploadedHomeworkViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.diary.LoadHomeworkImplUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckUploadedHomeworkViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * p2 is never read, so parameters passed at injection time are dropped, and each call
     * constructs a new view model.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         // Arguments are positional, and here the loading service comes first. The calls must keep
         // the constructor's order.
         return CheckUploadedHomeworkViewModel(
            p1.get<ViewLoadingService>(),
            p1.get<LoadHomeworkImplUseCase>(),
            p1.get<DownloadFileUseCase>(),
        )
    }
}
