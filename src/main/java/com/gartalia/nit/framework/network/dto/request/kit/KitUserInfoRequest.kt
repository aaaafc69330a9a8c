/*
 * Holds one integer, targetGrade, as the whole request payload.
 */
package com.gartalia.nit.framework.network.dto.request.kit

data class KitUserInfoRequest(
    val targetGrade: Int
)
