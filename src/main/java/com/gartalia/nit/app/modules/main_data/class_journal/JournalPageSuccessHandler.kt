/*
 * Publishes a loaded journal page as the current page data and then clears the loading indicator,
 * leaving error state untouched.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.JournalPageModel

internal class JournalPageSuccessHandler(
    private val viewModel: ClassJournalViewModel
) : (JournalPageModel) -> Unit {

    override fun invoke(it: JournalPageModel) {
        viewModel._currentPageData.postValue(it)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
