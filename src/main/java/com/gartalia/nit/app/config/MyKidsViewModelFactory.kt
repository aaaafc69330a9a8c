/*
 * Builds MyKidsViewModel, which needs eight collaborators: the loading service, children loading,
 * the user info repository, per-child school info, user deletion, permission loading, and the kit
 * banner and payment detail use cases. Koin invokes it with the active scope, and every dependency
 * is fetched from that scope by type.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.my_kids.MyKidsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.LoadChildrenUseCase
import com.gartalia.nit.domain.use_case.kit.GetKitPaymentDetailsUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoForChildUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds MyKidsViewModel.
 */
class MyKidsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments are matched to the constructor by position, so adding or moving a dependency means
     * editing this list in the same order. An unbound type makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MyKidsViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadChildrenUseCase>(),
            scope.get<UserInfoRepository>(),
            scope.get<LoadSchoolInfoForChildUseCase>(),
            scope.get<DeleteUserUseCase>(),
            scope.get<LoadPermissionsUseCase>(),
            scope.get<LoadKitBannerInfoUseCase>(),
            scope.get<GetKitPaymentDetailsUseCase>()
        )
}
