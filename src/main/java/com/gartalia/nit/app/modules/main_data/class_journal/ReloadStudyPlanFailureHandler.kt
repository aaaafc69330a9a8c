/*
 * When a study plan reload fails, this flags an error on the view model, marks the reload as
 * unsuccessful and clears the loading indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class ReloadStudyPlanFailureHandler(
    private val viewModel: ClassJournalViewModel
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel._error.postValue(true)
        viewModel._studyPlanReloaded.postValue(false)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
