/*
 * Immutable value pairing a subject's id and name with its isFds flag.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class DiagnosticWorkSubject(
    val subjectId: String,
    val subject: String,
    val isFds: Boolean
)
