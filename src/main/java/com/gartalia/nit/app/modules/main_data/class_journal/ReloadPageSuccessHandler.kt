/*
 * Replaces the current page data with the reloaded page, signals a successful reload with true,
 * and clears the loading indicator; error state stays unchanged.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.JournalPageModel

internal class ReloadPageSuccessHandler(
    private val viewModel: ClassJournalViewModel
) : (JournalPageModel) -> Unit {

    override fun invoke(it: JournalPageModel) {
        viewModel._currentPageData.postValue(it)
        viewModel._currentPageReloaded.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
