/*
 * Takes the reason the user entered and passes it to createChangeMarkRequests, along with the
 * journal day and the fragment's selected column, class, subject, class name and optional group.
 * Any of those selections except the group throws at its `!!` read if unset.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.JournalPageModel

internal class CreateChangeMarkRequestAction(
    private val fragment: ClassJournalFragment,
    private val journalDay: JournalPageModel.JournalDay
) : (String) -> Unit {

    override fun invoke(reason: String) {
        fragment.viewModel.createChangeMarkRequests(
            day = journalDay,
            columnPosition = fragment.selectedColumnPosition!!,
            classId = fragment.selectedClassId!!,
            subjectName = fragment.selectedSubject!!.subject,
            reason = reason,
            className = fragment.selectedClassName!!,
            groupId = fragment.selectedGroup?.id
        )
    }
}
