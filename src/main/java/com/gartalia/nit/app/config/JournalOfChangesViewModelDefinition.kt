/*
 * Koin definition function that builds the journal of changes view model. It resolves the loading
 * service and four use cases from the scope: loading journal changes, classes for an
 * administrator, semester information, and users by type and name.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.JournalOfChangesViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.LoadClassesForAdminUseCase
import com.gartalia.nit.domain.use_case.journal_changes.LoadJournalChangesUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JournalOfChangesViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Constructor order is loading service, journal changes, classes, semester info, then user
        // search; every argument comes from the scope, and the parameters are ignored.
        return JournalOfChangesViewModel(
            scope.get<ViewLoadingService>(),
            scope.get<LoadJournalChangesUseCase>(),
            scope.get<LoadClassesForAdminUseCase>(),
            scope.get<LoadSemesterInfoUseCase>(),
            scope.get<LoadUsersByTypeAndNameUseCase>()
        )
    }
}
