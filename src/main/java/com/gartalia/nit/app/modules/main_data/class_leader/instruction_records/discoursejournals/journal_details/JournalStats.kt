/*
 * Holds a mutable current page and maximum page number.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details

data class JournalStats(
    var currentPage: Int,
    var maxPage: Int
)
