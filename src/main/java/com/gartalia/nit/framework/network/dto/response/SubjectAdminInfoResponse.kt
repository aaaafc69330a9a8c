/*
 * Subject and schedule fields, with a flag for the current user's journal.
 */
package com.gartalia.nit.framework.network.dto.response

data class SubjectAdminInfoResponse(
    val subject : String,
    val scheduleId : String,
    val schedule : Int,
    val isMyJournal : Boolean
)
