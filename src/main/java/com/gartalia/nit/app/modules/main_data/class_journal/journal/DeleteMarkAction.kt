package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.MarkData

internal class DeleteMarkAction(
    private val markData: MarkData,
    private val fragment: ClassJournalFragment
) : () -> Unit {

    override fun invoke() {
        // Without a mark text the mark is deleted by id, day and user. When one is set, the whole
        // record goes to deleteComment instead.
        if (markData.markText() == null) {
            fragment.viewModel.deleteMark(markData.id, markData.dayId, markData.userId)
        } else {
            fragment.viewModel.deleteComment(markData)
        }
    }
}
