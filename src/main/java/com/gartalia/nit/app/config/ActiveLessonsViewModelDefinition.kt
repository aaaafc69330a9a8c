/*
 * Builds the active-lessons view model by pulling its seven dependencies out of a Koin scope and
 * passing them to the constructor by position. It is a stateless object with Koin's definition
 * shape, and each call yields a fresh view model.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.active_lessons.ActiveLessonsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.chat.LoadActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveLessonsViewModelDefinition: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Lookups run left to right, and a missing definition makes Koin throw before the
        // constructor runs.
        return ActiveLessonsViewModel(
            scope.get<LoadActiveLessonsUseCase>(),
            scope.get<LoadClassesUseCase>(),
            scope.get<LoadUsersByTypeAndNameUseCase>(),
            scope.get<LoadSubjectsUseCase>(),
            scope.get<PermissionsController>(),
            scope.get<ViewLoadingService>(),
            scope.get<UserInfoRepository>()
        )
    }
}
