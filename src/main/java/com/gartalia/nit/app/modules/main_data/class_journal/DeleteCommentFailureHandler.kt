/*
 * Callback for a failed comment deletion. It only clears the loading indicator and, unlike the
 * day-deletion failure handler, posts no error event.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class DeleteCommentFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
