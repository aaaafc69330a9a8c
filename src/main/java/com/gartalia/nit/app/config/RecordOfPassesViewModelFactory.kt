/*
 * Builds a RecordOfPassesViewModel for Koin by resolving a ServiceBundle and three visiting
 * journal use cases, which load the journal, load one day's visit info, and create, read, update
 * or delete it.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes.RecordOfPassesViewModel
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.use_case.visiting_journal.CRUDDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadVisitingJournalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecordOfPassesViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * The parameters holder is unused, so everything comes from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         // The ServiceBundle is the first constructor argument here, while the list factory passes
         // it last.
         return RecordOfPassesViewModel(
            p1.get<ServiceBundle>(),
            p1.get<LoadVisitingJournalUseCase>(),
            p1.get<LoadDayVisitUserInfoUseCase>(),
            p1.get<CRUDDayVisitUserInfoUseCase>(),
        )
    }
}
