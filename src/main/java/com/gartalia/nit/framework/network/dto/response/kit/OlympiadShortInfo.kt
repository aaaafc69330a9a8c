/*
 * A short olympiad record: id, name and start date, all stored as strings.
 */
package com.gartalia.nit.framework.network.dto.response.kit

data class OlympiadShortInfo(
    val id: String,
    val name: String,
    val startDate: String,
)
