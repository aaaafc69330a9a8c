/*
 * Callback for a failed mark change. It always clears the loading indicator, and only for a server
 * validation failure does it also post that failure's message for an error dialog.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class ChangeMarkFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
        if (it is Failure.ValidationServerError) {
            viewModel._showErrorDialogLiveEvent.postValue(it.message)
        }
    }
}
