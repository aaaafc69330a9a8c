/*
 * Holds a whiteboard's id, key, call media id and owner. It can be built from a WhiteBoardResponse
 * or parsed directly by Gson through its SerializedName keys.
 */
package com.gartalia.nit.domain.model.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse

data class WhiteBoardModel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("media")
    val activeCallId: String,
    @SerializedName("owner")
    val owner: String
) {
    companion object {
        /**
         * A null media value becomes an empty activeCallId, so the field is never null.
         */
        fun fromResponse(response: WhiteBoardResponse) = WhiteBoardModel(
            id = response.id,
            key = response.key,
            activeCallId = response.media ?: "",
            owner = response.owner
        )
    }
}
