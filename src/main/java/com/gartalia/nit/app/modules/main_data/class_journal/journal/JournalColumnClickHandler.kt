/*
 * Maps a tap on a column header to one of three fragment sheets, chosen by the day's type. It acts
 * only when the journal is not read-only and the view model allows editing that day.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel

/**
 * Handles a click on a journal column header: depending on the day type opens the create-column,
 * edit/delete-column or calculate-average-mark sheet.
 */
internal class JournalColumnClickHandler(
    private val fragment: ClassJournalFragment,
) : (JournalPageModel.JournalDay?, Int) -> Unit {
    override fun invoke(day: JournalPageModel.JournalDay?, columnPosition: Int) {
        if (!fragment.args.readOnly) {
            // The student is passed as null, so the check is made for the column's day alone.
            if (fragment.viewModel.checkIfUserCanEditJournal(day, null)) {
                // The position is stored before the type is examined, so it is also updated for
                // types that open nothing.
                fragment.selectedColumnPosition = columnPosition
                // A null day gives a null type, which falls to else; so does any type not listed,
                // and nothing opens.
                when (day?.type) {
                    JournalDayType.DAY, JournalDayType.YEAR, JournalDayType.SEMESTER -> {
                        fragment.openCreateColumnBottomDialog(day)
                    }
                    JournalDayType.CUSTOM,
                    JournalDayType.COMPETENCE,
                    JournalDayType.THEMATIC,
                    JournalDayType.CUSTOM_YEAR,
                    JournalDayType.CUSTOM_SEMESTER,
                    -> {
                        fragment.openEditDeleteColumnBottomDialog(day)
                    }
                    JournalDayType.THEMATIC_AVERAGE_MARK,
                    JournalDayType.AVERAGE_MARKS,
                    JournalDayType.AVERAGE_MARK_YEAR,
                    -> {
                        fragment.openCalculateAverageMarkBottomSheet(day)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
