/*
 * Calls the view model's transferAverageMarkToThematicColumn with the journal day and the
 * fragment's selected column, class, subject, semester id and optional group. It does this only
 * when checkIfMainDataIsNotNull passes and does nothing otherwise.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.JournalPageModel

internal class TransferAverageMarkAction(
    private val fragment: ClassJournalFragment,
    private val journalDay: JournalPageModel.JournalDay
) : () -> Unit {

    override fun invoke() {
        if (fragment.checkIfMainDataIsNotNull()) {
            fragment.viewModel.transferAverageMarkToThematicColumn(
                day = journalDay,
                columnPosition = fragment.selectedColumnPosition!!,
                classId = fragment.selectedClassId!!,
                subjectName = fragment.selectedSubject!!.subject,
                scheduleId = fragment.selectedSemesterId!!,
                groupId = fragment.selectedGroup?.id
            )
        }
    }
}
