/*
 * Wraps a mutable ArrayList of DiagnosticWorkSubject entries; data-class equality compares list
 * contents.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class DiagnosticWorkSubjects(
    val subjects: ArrayList<DiagnosticWorkSubject>
)
