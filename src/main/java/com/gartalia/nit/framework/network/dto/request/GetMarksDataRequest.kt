/*
 * Asks for the marks of one id between the from and to values.
 */
package com.gartalia.nit.framework.network.dto.request

data class GetMarksDataRequest(
    val id: String,
    val from: String,
    val to: String
)
