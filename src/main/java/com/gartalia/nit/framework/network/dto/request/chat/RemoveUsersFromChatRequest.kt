/*
 * Wraps user ids under the literal JSON key $pullAll; the backslash only stops Kotlin string
 * templating.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class RemoveUsersFromChatRequest(
        @SerializedName("\$pullAll") val pullAll: PullAll
) {
    data class PullAll(
            @SerializedName("users") val users: List<String>
    )
}
