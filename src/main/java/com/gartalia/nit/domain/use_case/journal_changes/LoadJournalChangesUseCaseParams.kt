/*
 * Bundles the class id, schedule id, skip count and ChangesFilter that LoadJournalChangesUseCase
 * passes as they are to the remote source.
 */
package com.gartalia.nit.domain.use_case.journal_changes

import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.ChangesFilter

data class LoadJournalChangesUseCaseParams(
    val classId: String,
    val scheduleId: String,
    val skip: Int,
    val filter: ChangesFilter
)
