/*
 * After an average mark transfer succeeds, this asks the view model to reload the given column and
 * to show the success dialog.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

internal class TransferAverageMarkSuccessHandler(
    private val viewModel: ClassJournalViewModel,
    private val columnPosition: Int,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        viewModel._reloadDataLiveEvent.postValue(columnPosition)
        viewModel._showSuccessfulTransferDialogLiveEvent.postValue(true)
    }
}
