/*
 * Callback for a successful journal day deletion. It clears the loading indicator, then reloads
 * the current page.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import kotlin.Unit

internal class DeleteJournalDaySuccessHandler(
        private val viewModel: ClassJournalViewModel,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
        viewModel.reloadCurrentPage()
    }
}
