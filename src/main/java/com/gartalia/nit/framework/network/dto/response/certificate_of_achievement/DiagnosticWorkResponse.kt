/*
 * Identifies a named work with its schedule and subject; domainId and personalRuleId may be null.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class DiagnosticWorkResponse(
    val id: String,
    val name: String,
    val scheduleId: String,
    val domainId: String?,
    val subject: String,
    val personalRuleId: String?
)
