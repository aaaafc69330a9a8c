/*
 * Callback for a successful comment deletion. It ignores the returned mark and removes the comment
 * from local data using the day and user ids in markData. It then signals a local data change and
 * clears the loading indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData

internal class DeleteCommentSuccessHandler(
        private val viewModel: ClassJournalViewModel,
        private val markData: MarkData,
) : (JournalPageModel.JournalMark) -> Unit {
    override fun invoke(newMark: JournalPageModel.JournalMark) {
        viewModel.removeCommentOfMarkFromLocalData(markData.dayId, markData.userId)
        viewModel._notifyLocalDataChange.postValue(true)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
