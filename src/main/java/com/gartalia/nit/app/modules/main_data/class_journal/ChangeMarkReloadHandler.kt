/*
 * Callback for a finished mark change. It clears the loading indicator, then posts the changed
 * column's position on the reload event.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import kotlin.Unit

internal class ChangeMarkReloadHandler(
        private val viewModel: ClassJournalViewModel,
        private val columnPosition: Int,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
        viewModel._reloadDataLiveEvent.postValue(columnPosition)
    }
}
