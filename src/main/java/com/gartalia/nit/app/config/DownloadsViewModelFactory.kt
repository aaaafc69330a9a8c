/*
 * Builds a DownloadsViewModel for Koin in the same way as the other factories here. It pulls two
 * file use cases, the loading service and the user info repository out of the scope and returns a
 * new ViewModel on each call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.other.downloads.DownloadsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.file.LoadFilesToDownloadUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DownloadsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val loadFilesToDownloadUseCase = scope.get<LoadFilesToDownloadUseCase>()
        val viewLoadingService = scope.get<ViewLoadingService>()
        // The repository is passed straight through, so the ViewModel reads user data directly as
        // well as through use cases.
        val userInfoRepository = scope.get<UserInfoRepository>()
        val downloadFileUseCase = scope.get<DownloadFileUseCase>()

        // The constructor takes the loading service second, so the order here differs from the
        // order of the lookups.
        return DownloadsViewModel(
            loadFilesToDownloadUseCase,
            viewLoadingService,
            userInfoRepository,
            downloadFileUseCase
        )
    }
}
