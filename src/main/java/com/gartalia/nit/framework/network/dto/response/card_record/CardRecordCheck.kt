/*
 * Pairs a user id with two boolean flags, parentsHaveAccess and parentsAreAquinted.
 */
package com.gartalia.nit.framework.network.dto.response.card_record

data class CardRecordCheck(
    val userId: String,
    val parentsHaveAccess: Boolean,
    val parentsAreAquinted: Boolean,
)
