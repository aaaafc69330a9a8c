/*
 * Mutable journal screen stage, with flags for journal data, study plan data and shown groups.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

data class JournalScreenStateDetails(
    var state: JournalScreenState = JournalScreenState.NO_JOURNAL,
    var journalHasData: Boolean = false,
    var studyPlanHasData: Boolean = false,
    var showGroups: Boolean = false
)
