/*
 * Groups schedule, class, subject and user identifiers; only domainId may be null.
 */
package com.gartalia.nit.framework.network.dto.request.nush

data class ObservationColumnsAndMarksRequest(
    val scheduleId: String,
    val classId: String,
    val subject: String,
    val userId: String,
    val domainId: String?
)
