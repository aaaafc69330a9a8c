/*
 * Runs when an average-mark option is chosen from the sheet, either opening the calculator screen
 * or computing the mark in place. For the first- or second-semester views it checks the fragment's
 * main data first and then navigates with the selected semester, day, column, class, subject,
 * semester id and group. Every other view calls calculateAverageMark with the selected column
 * position.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.navigation.findNavController

import com.gartalia.nit.app.ui.bottom_sheets.journal.CalculateAverageMarkBottomSheetView
import com.gartalia.nit.domain.model.school.JournalPageModel

internal class CalculateAverageMarkSheetAction(
    private val typeOfCalculatingBottomSheet: CalculateAverageMarkBottomSheetView,
    private val fragment: ClassJournalFragment,
    private val journalDay: JournalPageModel.JournalDay
) : () -> Unit {
    override fun invoke() {
        if (typeOfCalculatingBottomSheet == CalculateAverageMarkBottomSheetView.FIRST_SEMESTER_MARK_VIEW ||
            typeOfCalculatingBottomSheet == CalculateAverageMarkBottomSheetView.SECOND_SEMESTER_MARK_VIEW
        ) {
            if (fragment.checkIfMainDataIsNotNull()) {
                // Column, class, subject and semester id are read with `!!` and throw if unset,
                // while a missing group is passed as an empty string.
                fragment.view?.findNavController()
                    ?.navigate(ClassJournalFragmentDirections
                        .actionClassJournalFragmentToAverageMarkCalculatorFragment(
                            fragment.selectedSemester,
                            journalDay,
                            fragment.selectedColumnPosition!!,
                            fragment.selectedClassId!!,
                            fragment.selectedSubject!!.subject,
                            fragment.selectedSemesterId!!,
                            fragment.selectedGroup?.id ?: ""
                        ))
            }
        } else {
            // With no column selected, nothing is computed.
            fragment.selectedColumnPosition?.let {
                fragment.viewModel.calculateAverageMark(journalDay, it)
            }
        }
    }
}
