/*
 * Reports a failed class load for a semester through its own flag instead of the general error
 * flag, then clears the loading indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class SemesterClassesLoadFailureHandler(
    private val viewModel: ClassJournalViewModel
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel._semestersDataLoadFail.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
