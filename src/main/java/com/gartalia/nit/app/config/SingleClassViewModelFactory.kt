/*
 * Wires SingleClassViewModel with a loading service and three use cases that load a class's
 * students, its teachers and its parents. All four are resolved from the Koin scope and passed in
 * constructor order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.SingleClassViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadParentsForSpecificClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadTeachersForParticularClassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a stateless object, the same instance can build every view model of this type. All per-call
 * inputs come from the scope it receives.
 */
object SingleClassViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val serviceLoadingSingleClass = scope.get<ViewLoadingService>()
        val loadClassStudentsUseCase = scope.get<LoadClassStudentsUseCase>()
        val loadTeachersForParticularClassUseCase = scope.get<LoadTeachersForParticularClassUseCase>()
        val loadParentsForSpecificClassUseCase = scope.get<LoadParentsForSpecificClassUseCase>()

        return SingleClassViewModel(
            serviceLoadingSingleClass,
            loadClassStudentsUseCase,
            loadTeachersForParticularClassUseCase,
            loadParentsForSpecificClassUseCase,
        )
    }
}
