/*
 * Search query whose single string serializes under the escaped literal key $search.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class RoomNameQuery(
        @SerializedName("\$search") val search: String
)
