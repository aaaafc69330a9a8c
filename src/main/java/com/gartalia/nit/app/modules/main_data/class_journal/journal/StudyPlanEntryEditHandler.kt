package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.StudyPlanModel

/**
 * Opens the edit bottom dialog for a study plan entry, with the edit/delete permissions of [data].
 */
internal class StudyPlanEntryEditHandler(
    private val fragment: ClassJournalFragment,
    private val data: StudyPlanModel,
) : (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit {
    /**
     * The edit and delete permissions come from the captured [data], not from the entry. Both
     * numbers are passed through unchanged.
     */
    override fun invoke(studyPlan: StudyPlanModel.StudyPlanEntry, lessonIndex: Int, position: Int) {
        fragment.openEditStudyPlanEntityBottomDialog(
            studyPlan,
            data.canEditEntries,
            data.canDeleteEntries,
            lessonIndex,
            position,
        )
    }
}
