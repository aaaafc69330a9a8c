/*
 * Callback for a successful mark deletion. It removes the given day and user's mark from local
 * data, signals a local data change, then clears loading.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import kotlin.Unit

internal class DeleteMarkSuccessHandler(
        private val viewModel: ClassJournalViewModel,
        private val dayId: String,
        private val userId: String,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.removeMarkFromLocalData(dayId, userId)
        viewModel._notifyLocalDataChange.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
