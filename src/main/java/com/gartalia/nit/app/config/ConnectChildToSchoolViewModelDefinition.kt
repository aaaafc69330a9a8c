/*
 * Koin definition function that builds the view model for connecting a child to a school from
 * three objects resolved in the given scope: the loading service, the connect use case and the
 * Android Application.
 */
package com.gartalia.nit.app.config

import android.app.Application

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.connect_child_to_school.ConnectChildToSchoolViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.child.ConnectChildToSchoolUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectChildToSchoolViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The arguments are resolved in constructor order and the invoke parameters are never
        // read.
        return ConnectChildToSchoolViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<ConnectChildToSchoolUseCase>(),
            scope.get<Application>()
        )
    }
}
