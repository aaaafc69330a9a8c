/*
 * Carries the city and region used to load schools, both required.
 */
package com.gartalia.nit.framework.network.dto.request

data class LoadSchoolsRequest(
    val city: String,
    val region: String,
)
