/*
 * Builds the school-info view model from the Koin scope, supplying the loading service plus use
 * cases that load full school info and update or delete the school image.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.school.school_info.SchoolInfoViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.DeleteSchoolImageUseCase
import com.gartalia.nit.domain.use_case.school.LoadFullSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.UpdateSchoolImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchoolInfoViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Each call builds a new view model, while its dependencies keep whatever lifetime Koin
        // gives their types.
        return SchoolInfoViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadFullSchoolInfoUseCase>(),
            scope.get<UpdateSchoolImageUseCase>(),
            scope.get<DeleteSchoolImageUseCase>(),
        )
    }
}
