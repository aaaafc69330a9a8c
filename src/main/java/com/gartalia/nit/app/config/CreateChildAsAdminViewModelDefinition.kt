/*
 * Builds the admin child-creation view model from a Koin scope. Each call resolves a loading
 * service, the creation use case and the class loader.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.school_users.create_child_as_admin.CreateChildAsAdminViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.CreateChildAsAdminUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateChildAsAdminViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The argument order must follow the constructor's parameters, and each get throws if its
        // type is not registered.
        return CreateChildAsAdminViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<CreateChildAsAdminUseCase>(),
            scope.get<LoadClassesUseCase>(),
        )
    }
}
