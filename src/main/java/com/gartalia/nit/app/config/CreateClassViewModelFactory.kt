/*
 * Supplies CreateClassViewModel with a loading service, the class-creation use case and the
 * class-teacher loading use case, all resolved from the Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.create_class.CreateClassViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.CreateClassUseCase
import com.gartalia.nit.domain.use_case.user.LoadClassTeachersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateClassViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val serviceLoadingCreateClass = scope.get<ViewLoadingService>()
        val createClassUseCase = scope.get<CreateClassUseCase>()
        val loadClassTeachersUseCase = scope.get<LoadClassTeachersUseCase>()

        // Arguments are positional, so their order has to match the constructor. The three have
        // distinct types, so a swap would not compile.
        return CreateClassViewModel(
            serviceLoadingCreateClass,
            createClassUseCase,
            loadClassTeachersUseCase,
        )
    }
}
