/*
 * Moves from a study plan entry to the homework screen, passing one bundle with the entry and the
 * journal's current class, teacher and group.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.StudyPlanModel

/**
 * Navigates to the homework screen for the given study plan entry.
 */
internal class StudyPlanEntryHomeworkHandler(
    private val fragment: ClassJournalFragment,
) : (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit {
    override fun invoke(studyPlan: StudyPlanModel.StudyPlanEntry, lessonIndex: Int, position: Int) {
        // With no fragment view the safe calls skip navigation silently; classId and groupId are
        // put in the bundle even when null.
        fragment.view?.findNavController()?.navigate(
            R.id.action_classJournalFragment_to_homeworksFragment,
            bundleOf(
                "study_plan" to studyPlan,
                "classId" to fragment.selectedClassId,
                "teacherId" to fragment.viewModel.getTeacherIdForHomeWork(),
                "groupId" to fragment.selectedGroup?.id,
            ),
        )
    }
}
