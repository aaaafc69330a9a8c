/*
 * Creates a ClassSelectionViewModel from seven scope lookups. It follows the same pattern as the
 * other providers in this package: fetch each dependency by type with scope.get, then call the
 * constructor once with all of them.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.class_selection.ClassSelectionViewModel
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.chat.LoadChannelsUseCase
import com.gartalia.nit.domain.use_case.chat.LoadSchoolGlobalClassUseCase
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassSelectionViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val loadClassesForSemesterUseCase = scope.get<LoadClassesForSemesterUseCase>()
        val loadSemesterInfoUseCase = scope.get<LoadSemesterInfoUseCase>()
        val serviceBundle = scope.get<ServiceBundle>()
        val loadSchoolGlobalClassUseCase = scope.get<LoadSchoolGlobalClassUseCase>()
        val loadSchoolInfoUseCase = scope.get<LoadSchoolInfoUseCase>()
        val permissionsController = scope.get<PermissionsController>()
        val loadChannelsUseCase = scope.get<LoadChannelsUseCase>()

        // The argument list mirrors the lookup order exactly, from loadClassesForSemesterUseCase
        // first to loadChannelsUseCase last. Adding a dependency therefore means adding both a
        // lookup and an argument at the matching constructor position.
        return ClassSelectionViewModel(
            loadClassesForSemesterUseCase,
            loadSemesterInfoUseCase,
            serviceBundle,
            loadSchoolGlobalClassUseCase,
            loadSchoolInfoUseCase,
            permissionsController,
            loadChannelsUseCase,
        )
    }
}
