/*
 * Callback for a failed journal day deletion. It clears the loading indicator and posts true on
 * the error event.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class DeleteJournalDayFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
        viewModel._error.postValue(true)
    }
}
