/*
 * Builds a ClassLeaderViewModel for Koin, resolving the loading service and the school info use
 * case from the scope passed to invoke.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassLeaderViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * Each call returns a new instance, and the parameters holder is ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return ClassLeaderViewModel(
            p1.get<ViewLoadingService>(),
            p1.get<LoadSchoolInfoUseCase>(),
        )
    }
}
