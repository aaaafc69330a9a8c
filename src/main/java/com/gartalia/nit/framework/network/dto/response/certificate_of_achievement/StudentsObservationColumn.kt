/*
 * Holds one observation column's id, parent id, integer index and name.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class StudentsObservationColumn(
        val id: String,
        val parentId: String,
        val index: Int,
        val name: String
)
