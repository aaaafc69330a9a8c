/*
 * Deletes the entry through the view model, then drops it from the fragment's study plan adapter
 * if one exists.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.StudyPlanModel

internal class DeleteStudyPlanEntryAction(
    private val fragment: ClassJournalFragment,
    private val entry: StudyPlanModel.StudyPlanEntry
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.deleteStudyPlan(entry)
        fragment.studyPlanAdapter?.removeEntry(entry)
    }
}
