/*
 * Integer list serialized under the literal key $in; in itself is a Kotlin keyword.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class SemesterIdRequest(
        @SerializedName("\$in") val inX: List<Int>
)
