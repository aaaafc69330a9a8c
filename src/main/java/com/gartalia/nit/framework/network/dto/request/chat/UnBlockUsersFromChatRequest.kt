/*
 * Wraps user ids under the literal key $pullAll with inner key blocked, mirroring
 * RemoveUsersFromChatRequest.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class UnBlockUsersFromChatRequest(
        @SerializedName("\$pullAll") val pullAll: PullAll
) {
    data class PullAll(
            @SerializedName("blocked") val blocked: List<String>
    )
}
