/*
 * Builds the view model for the other section. On each call it resolves auth control, user info,
 * the loading service, four loading use cases and push-token deletion from a Koin scope, then
 * passes them to the constructor in that order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.other.OtherViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.user.DeletePushTokenUseCase
import com.gartalia.nit.domain.use_case.version.LoadWarningInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OtherViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Each get returns whatever instance the scope holds for that type, and if any type is
        // missing Koin throws and no view model is returned.
        return OtherViewModel(
            scope.get<AuthController>(),
            scope.get<UserInfoRepository>(),
            scope.get<ViewLoadingService>(),
            scope.get<LoadSchoolInfoUseCase>(),
            scope.get<LoadClassUseCase>(),
            scope.get<LoadKitBannerInfoUseCase>(),
            scope.get<DeletePushTokenUseCase>(),
            scope.get<LoadWarningInfoUseCase>()
        )
    }
}
