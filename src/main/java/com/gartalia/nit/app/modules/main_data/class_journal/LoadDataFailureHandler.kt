/*
 * Callback for a failed data load. It posts true on the semesters load-failure event, then clears
 * the loading indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class LoadDataFailureHandler(
        private val viewModel: ClassJournalViewModel,
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel._semestersDataLoadFail.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
