/*
 * Koin factory lambda, bound to writeWishViewViewModelFactory, that creates a WriteWishViewModel
 * with a loading service and the edit-wish and create-wish use cases taken from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish.WriteWishViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val writeWishViewViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> WriteWishViewModel = {
    WriteWishViewModel(
        viewLoadingService = get(),
        editWishUseCase = get(),
        createWishUseCase = get()
    )
}
