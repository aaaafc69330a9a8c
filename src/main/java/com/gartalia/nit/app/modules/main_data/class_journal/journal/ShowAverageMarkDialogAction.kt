/*
 * Handles tapping an average-mark column. It first picks a display name for the column, then shows
 * one of two dialogs depending on whether the view model still allows direct mark editing for the
 * column's date. When editing is blocked and the fragment's main data is present, it shows a
 * change-request dialog that runs CreateChangeMarkRequestAction. Otherwise it shows a warning
 * dialog whose button runs TransferAverageMarkAction.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.CreateRequestToChangeMarksInColumnDialog
import com.gartalia.nit.app.ui.dialogs.TransferColumnWarningDialog
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel

internal class ShowAverageMarkDialogAction(
    private val journalDay: JournalPageModel.JournalDay,
    private val fragment: ClassJournalFragment
) : () -> Unit {

    override fun invoke() {
        // Semester averages are named from the view model's selected semester number, 1 or 2.
        // Anything else falls back to the thematic label, so AVERAGE_MARKS with no selected
        // semester, or with semester 3, shows the thematic name.
        val columnName = when {
            journalDay.type == JournalDayType.THEMATIC_AVERAGE_MARK ->
                fragment.resources.getString(R.string.thematic)
            journalDay.type == JournalDayType.AVERAGE_MARK_YEAR ->
                fragment.resources.getString(R.string.year_mark)
            journalDay.type == JournalDayType.AVERAGE_MARKS && fragment.viewModel.selectedSemester.value?.semester == 1 ->
                fragment.resources.getString(R.string.semester_1)
            journalDay.type == JournalDayType.AVERAGE_MARKS && fragment.viewModel.selectedSemester.value?.semester == 2 ->
                fragment.resources.getString(R.string.semester_2)
            else -> fragment.resources.getString(R.string.thematic)
        }

        if (!fragment.viewModel.checkIfDirectMarkEditingAllowed(journalDay.date)) {
            if (fragment.checkIfMainDataIsNotNull()) {
                // The blocking period is read from the school settings' blockMarkChangesAfter and
                // shows as 0 when no settings are loaded.
                CreateRequestToChangeMarksInColumnDialog(
                    columnName = columnName,
                    amountOfDays = fragment.viewModel.schoolSettings?.blockMarkChangesAfter ?: 0,
                    onTransferMarkClicked = CreateChangeMarkRequestAction(fragment, journalDay)
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "CreateRequestToChangeMarksInColumnDialog"
                )
            }
        } else {
            TransferColumnWarningDialog(
                averageMarkColumnName = columnName,
                onButtonClickAction = TransferAverageMarkAction(fragment, journalDay)
            ).show(
                fragment.requireActivity().supportFragmentManager,
                "TransferColumnWarningDialog"
            )
        }
    }
}
