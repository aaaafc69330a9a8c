/*
 * Callback for a failed semesters load, with the same steps as the data-load failure handler. It
 * posts the load-failure flag, then clears loading.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class LoadSemestersFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel._semestersDataLoadFail.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
