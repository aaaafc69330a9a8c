/*
 * Holds one observation characteristic with its id, a parentId reference and a name.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class StudentObservationCharacteristicResponse (
    val id: String,
    val parentId: String,
    val name: String
)
