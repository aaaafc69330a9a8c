/*
 * On a failed reload, raises the error flag, reports the reload as unsuccessful with false, and
 * clears the loading indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal class ReloadPageFailureHandler(
    private val viewModel: ClassJournalViewModel
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel._error.postValue(true)
        viewModel._currentPageReloaded.postValue(false)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
