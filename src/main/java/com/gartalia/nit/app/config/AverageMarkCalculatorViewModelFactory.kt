/*
 * Builds an AverageMarkCalculatorViewModel in the form of a Koin definition lambda, (Scope,
 * ParametersHolder) -> ViewModel. Each call resolves the loading service and three school journal
 * use cases from the given scope and returns a new view model.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator.AverageMarkCalculatorViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalDayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AverageMarkCalculatorViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * The parameters holder p2 is never read, so any values passed at injection time are dropped.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         // Koin's get throws if a type has no definition in the scope, so every one of these four
         // must be registered.
         return AverageMarkCalculatorViewModel(
            p1.get<ViewLoadingService>(),
            p1.get<LoadCustomColumnsUseCase>(),
            p1.get<EditThematicColumnUseCase>(),
            p1.get<LoadJournalDayUseCase>(),
        )
    }
}
