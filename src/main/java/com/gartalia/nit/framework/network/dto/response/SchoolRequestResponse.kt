/*
 * Holds one school's identifiers and postal address; only district may be null.
 */
package com.gartalia.nit.framework.network.dto.response

data class SchoolRequestResponse(
    val id: String,
    val uid: Int,
    val name: String,
    val region: String,
    val district: String?,
    val city: String,
    val street: String,
    val houseNumber: String
)
