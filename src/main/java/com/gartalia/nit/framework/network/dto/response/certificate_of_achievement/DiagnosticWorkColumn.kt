/*
 * Describes one named column with its own id, a parentId and an integer index.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class DiagnosticWorkColumn(
    val id: String,
    val parentId: String,
    val index: Int,
    val name: String
)
