package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

/**
 * Pairs two Int positions, from and to, as an immutable value with structural equality.
 */
data class ListUpdateData(val from: Int, val to: Int)
