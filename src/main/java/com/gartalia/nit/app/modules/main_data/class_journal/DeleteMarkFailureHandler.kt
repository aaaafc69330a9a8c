/*
 * Callback for a failed mark deletion. It only clears the loading indicator and posts no error
 * event.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class DeleteMarkFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
