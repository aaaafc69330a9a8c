/*
 * Holds one mark entry for a transfer request: the first seven fields must be given, and the last
 * five default to empty or false.
 */
package com.gartalia.nit.framework.network.dto.request

data class TransferAverageMarkRequest(
    val day: String,
    val rating: Int,
    val classId: String,
    val subject: String,
    val userId: String,
    val scheduleId: String,
    val columnId: String,
    val groupId: String = "",
    val isBlockedForChanging: Boolean = false,
    val journalDayColumnName: String = "",
    val notes: String = "",
    val point: String = ""
)
