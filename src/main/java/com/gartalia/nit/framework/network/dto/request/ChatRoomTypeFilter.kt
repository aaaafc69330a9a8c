/*
 * Wraps a value that Gson writes under the single JSON key "$ne".
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class ChatRoomTypeFilter(
    @SerializedName("\$ne")
    val operator: Any
)
