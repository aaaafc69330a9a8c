/*
 * Supplies a DiscourseJournalDetailsViewModel to Koin as a (Scope, ParametersHolder) -> ViewModel
 * function. The journal bundle, service bundle and permissions controller are all resolved from
 * the scope rather than passed as parameters.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.DiscourseJournalDetailsViewModel
import com.gartalia.nit.common.DiscourseJournalBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.contoller.PermissionsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscourseJournalDetailsViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * The DiscourseJournalBundle comes from the scope, not from p2, so it must already be defined
     * in that scope or in one it can reach.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return DiscourseJournalDetailsViewModel(
            p1.get<DiscourseJournalBundle>(),
            p1.get<ServiceBundle>(),
            p1.get<PermissionsController>(),
        )
    }
}
