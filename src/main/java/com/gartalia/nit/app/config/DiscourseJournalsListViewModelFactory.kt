/*
 * Wires a DiscourseJournalsListViewModel from Koin: each invoke resolves the four discourse
 * journal use cases (load, create, edit, delete) and a shared ServiceBundle from the supplied
 * scope. Lookup happens on every call, so each new view model gets whatever instances the scope's
 * definitions hand out at that moment.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.DiscourseJournalsListViewModel
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseCourseUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DiscourseJournalsListViewModel.
 */
class DiscourseJournalsListViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * p2 is never read, so this factory takes no runtime arguments.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         // The use cases are passed before the ServiceBundle, matching the constructor's
         // positional order; resolution fails with a Koin exception if any of the five is
         // undefined.
         return DiscourseJournalsListViewModel(
            p1.get<LoadDiscourseJournalsUseCase>(),
            p1.get<CreateDiscourseJournalUseCase>(),
            p1.get<EditDiscourseCourseUseCase>(),
            p1.get<DeleteDiscourseJournalUseCase>(),
            p1.get<ServiceBundle>(),
        )
    }
}
