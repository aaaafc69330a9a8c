/*
 * Builds the same $addToSet/$each body as the add-users request, but under the "blocked" key, so
 * the listed user ids go to the chat's blocked list.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class BlockUsersToChatRequest(
    @SerializedName("\$addToSet")
    val addToSet: AddToSet,
) {
    data class AddToSet(
        @SerializedName("blocked")
        val blocked: Users,
    ) {
        data class Users(
            @SerializedName("\$each")
            val each: List<String>,
        )
    }
}
