/*
 * Raises the error flag and clears the loading indicator when a study plan chunk fails to load.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class StudyPlanChunkFailureHandler(
    private val viewModel: ClassJournalViewModel
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel._error.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
