/*
 * Routes a tap on a grid cell, given as student, day and mark, to the fragment's mark info sheet
 * or its mark editor. The choice is made at click time from the fragment's args, its viewModel
 * checks and selectedClassId.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import com.gartalia.nit.domain.model.school.JournalPageModel

/**
 * Handles a click on a journal grid cell: opens the mark editor when the user may edit the cell,
 * otherwise shows the mark info bottom sheet if there is something to show.
 */
internal class JournalCellClickHandler(
    private val fragment: ClassJournalFragment,
) : (Triple<JournalPageModel.JournalStudent?, JournalPageModel.JournalDay?, JournalPageModel.JournalMark?>) -> Unit {
    override fun invoke(
        cellData: Triple<JournalPageModel.JournalStudent?, JournalPageModel.JournalDay?, JournalPageModel.JournalMark?>,
    ) {
        // In read-only mode the editor is never opened, and a cell shows info only if it has a day
        // and a mark whose description is non-null, even an empty one.
        if (fragment.args.readOnly) {
            if (cellData.second != null && cellData.third != null) {
                if (cellData.third!!.description != null) {
                    fragment.openMarkInfoBottomSheet(cellData.first!!, cellData.third!!, cellData.second!!)
                }
            }
        } else {
            if (fragment.viewModel.checkIfUserCanEditJournal(cellData.second, cellData.first)) {
                if (fragment.viewModel.checkIfUserIsBlocked(cellData.second, cellData.first)
                    || cellData.third?.isBlockedForChanging == true
                ) {
                    // An empty cell, with no mark value and no non-empty description, opens
                    // nothing.
                    if (cellData.third?.getMark() != null || cellData.third?.description?.isNotEmpty() == true) {
                        // The edit check already passed on this path, so the flag reduces to
                        // whether the mark is unlocked; for example, a blocked user tapping an
                        // unlocked mark gets true.
                        fragment.openMarkInfoBottomSheet(
                            cellData.first!!, cellData.third!!, cellData.second!!,
                            fragment.viewModel.checkIfUserCanEditJournal(cellData.second, cellData.first)
                                    && !cellData.third!!.isBlockedForChanging,
                        )
                    }
                } else {
                    fragment.openMarkEditFragment(cellData)
                }
            } else {
                // Users who cannot edit still see info if they are admins or class leaders of the
                // selected class; a null class id is checked as an empty string.
                if (fragment.viewModel.checkIfUserHasAdminPermission()
                    || fragment.viewModel.checkIfUserIsClassLeaderInSelectedClass(fragment.selectedClassId ?: "")
                ) {
                    if (cellData.second != null && cellData.third != null) {
                        if (cellData.third!!.description != null) {
                            fragment.openMarkInfoBottomSheet(cellData.first!!, cellData.third!!, cellData.second!!)
                        }
                    }
                }
            }
        }
    }
}
