/*
 * Koin factory lambda that builds an EditProfileViewModel from three scope-resolved dependencies,
 * though its declared result type is Any rather than the model type.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val editProfileViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> Any = {
    EditProfileViewModel(
        userInfoRepository = get(),
        viewLoadingService = get(),
        updateUserInfoUseCase = get()
    )
}
