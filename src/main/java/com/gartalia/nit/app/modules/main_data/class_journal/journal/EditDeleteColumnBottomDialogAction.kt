/*
 * Handles editing an existing journal column, sending it to one of two edit screens depending on
 * its type. Thematic columns open the thematic-column screen. That request takes its short and
 * full names from string resources and copies the day's id, index, date, average column id and
 * average mark settings. All other columns open the regular column screen with the day's own name,
 * full name and type, with isEdit set.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.navigation.findNavController

import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest

internal class EditDeleteColumnBottomDialogAction(
    private val journalDay: JournalPageModel.JournalDay,
    private val fragment: ClassJournalFragment
) : () -> Unit {

    override fun invoke() {
        // In the other branch a null day type is sent as CUSTOM, and a missing id or date as an
        // empty string.
        if(journalDay.type == JournalDayType.THEMATIC) {
            // Unlike the other branch, nothing here throws: unset class, subject, semester or
            // group becomes an empty string, and an unset column position becomes 0.
            fragment.view?.findNavController()?.navigate(
                ClassJournalFragmentDirections.actionClassJournalFragmentToCreateThematicColumnFragment(
                    CreateThematicJournalColumnRequest(
                        name = fragment.resources.getString(R.string.thematic_day_name_short),
                        fullName = fragment.resources.getString(R.string.thematic_day_name),
                        classId = fragment.selectedClassId ?: "",
                        subject = fragment.selectedSubject?.subject ?: "",
                        columnId = journalDay.id,
                        scheduleId = fragment.selectedSemesterId ?: "",
                        groupId = fragment.selectedGroup?.id ?: "",
                        columnType = JournalDayType.THEMATIC,
                        index = journalDay.index,
                        date = journalDay.date,
                        averageColumnId = journalDay.averageColumnId,
                        averageMarkSettings = journalDay.averageMarkSettings,
                    ),
                    fragment.selectedColumnPosition ?: 0,
                    true
                )
            )
        } else {
            // Every other column is edited with its own type, with isEdit
            // set. Here the `!!` reads throw if semester, class or subject is unset.
            fragment.view?.findNavController()?.navigate(
                ClassJournalFragmentDirections.actionClassJournalFragmentToCreateColumnFragment(
                    CreateJournalColumnRequest(
                        fragment.selectedSemesterId!!, fragment.selectedClassId!!, fragment.selectedSubject!!.subject,
                        fragment.selectedGroup?.id, columnId = journalDay.id ?: "",
                        columnType = journalDay.type ?: JournalDayType.CUSTOM,
                        name = journalDay.name,
                        fullName = journalDay.fullName,
                        false,
                        date = journalDay.date ?: "",
                        teacherId = journalDay.teacherId,
                        isEdit = true,
                        index = journalDay.index
                    )
                )
            )
        }
    }
}
