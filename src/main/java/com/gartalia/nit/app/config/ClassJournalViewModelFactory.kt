/*
 * Builds ClassJournalViewModel from the Koin scope, resolving three bundles and four school use
 * cases for semester info, classes, journal pages and school settings. The class has the function
 * shape of a Koin definition, so it can be handed to a view model declaration and is invoked
 * whenever one is needed.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.common.AverageMarkBundle
import com.gartalia.nit.common.JournalBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalPageUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassJournalViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments follow the constructor's positional order. Whether each scope.get yields a shared
     * or a fresh instance depends on how that type is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        ClassJournalViewModel(
            scope.get<ServiceBundle>(),
            scope.get<LoadSemesterInfoUseCase>(),
            scope.get<LoadClassesForSemesterUseCase>(),
            scope.get<LoadJournalPageUseCase>(),
            scope.get<LoadSchoolSettingsUseCase>(),
            scope.get<JournalBundle>(),
            scope.get<AverageMarkBundle>()
        )
}
