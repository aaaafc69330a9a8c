/*
 * Builds a body shaped as {"$addToSet": {"users": {"$each": [...]}}}, a MongoDB-style update that
 * adds the listed user ids to a chat's users.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class AddUsersToChatRequest(
    @SerializedName("\$addToSet")
    val addToSet: AddToSet,
) {
    data class AddToSet(
        @SerializedName("users")
        val users: Users,
    ) {
        data class Users(
            @SerializedName("\$each")
            val each: List<String>,
        )
    }
}
