/*
 * Opens the create-column screen for a new custom column that takes the tapped journal day's
 * index. The day's type decides the custom type: DAY gives CUSTOM, SEMESTER gives CUSTOM_SEMESTER
 * and YEAR gives CUSTOM_YEAR. Name and full name are sent as null, and the fragment's semester,
 * class, subject and group are copied into the request.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.navigation.findNavController

import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest

internal class CreateColumnBottomDialogAction(
    private val journalDay: JournalPageModel.JournalDay,
    private val fragment: ClassJournalFragment
) : () -> Unit {

    override fun invoke() {
        // Any other day type, null included, returns here without navigating, so no create screen
        // opens for it.
        val customColumnType = when (journalDay.type) {
            JournalDayType.DAY -> JournalDayType.CUSTOM
            JournalDayType.SEMESTER -> JournalDayType.CUSTOM_SEMESTER
            JournalDayType.YEAR -> JournalDayType.CUSTOM_YEAR
            else -> return
        }
        // The tapped column's index is passed as index. A missing id or date becomes an
        // empty string, while unset semester, class or subject throws.
        fragment.view?.findNavController()?.navigate(
            ClassJournalFragmentDirections.actionClassJournalFragmentToCreateColumnFragment(
                CreateJournalColumnRequest(
                    fragment.selectedSemesterId!!, fragment.selectedClassId!!, fragment.selectedSubject!!.subject,
                    fragment.selectedGroup?.id, columnId = journalDay.id ?: "",
                    columnType = customColumnType,
                    name = null,
                    fullName = null,
                    false,
                    date = journalDay.date ?: "",
                    teacherId = journalDay.teacherId,
                    index = journalDay.index
                )
            )
        )
    }
}
