/*
 * Bundles a named result's columns and marks; both are java.util.ArrayList, so holders can change
 * them in place.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class DiagnosticWorkResultResponse(
    val id: String,
    val diagnosticWorkColumns: ArrayList<DiagnosticWorkColumn>,
    val diagnosticWorkMarks: ArrayList<DiagnosticWorkMark>,
    val name: String
)
