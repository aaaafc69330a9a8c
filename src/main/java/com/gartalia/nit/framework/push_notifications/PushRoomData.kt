/*
 * Identifies the room a push points to by its id and chat type, and Gson reads the id from the
 * "_id" field.
 */
package com.gartalia.nit.framework.push_notifications

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.response.ChatType
import java.io.Serializable

data class PushRoomData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("type")
    val type: ChatType
) : Serializable
