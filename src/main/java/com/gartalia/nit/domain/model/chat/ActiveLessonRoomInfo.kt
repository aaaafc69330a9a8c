/*
 * Room details for an active lesson; Gson maps the JSON keys class and _id onto classX and id.
 */
package com.gartalia.nit.domain.model.chat

import com.google.gson.annotations.SerializedName

data class ActiveLessonRoomInfo(
    @SerializedName("class") val classX: RoomModel.RoomClassData,
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: ChatRoomType
)
