package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.MarkData

internal class DeleteMarkAction(
    private val markData: MarkData,
    private val fragment: ClassJournalFragment
) : () -> Unit {

    override fun invoke() {
        // Without mark_2 the mark is deleted by id, day and user. When mark_2 is set, the whole
        // record goes to deleteComment instead.
        if (markData.mark_2 == null) {
            fragment.viewModel.deleteMark(markData.id, markData.dayId, markData.userId)
        } else {
            fragment.viewModel.deleteComment(markData)
        }
    }
}
