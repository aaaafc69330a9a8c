/*
 * Maps a lesson response into a domain object. The owner and users become ChatUserModel values,
 * the room info passes through as is, and an optional whiteboard is rebuilt as a WhiteBoardModel.
 */
package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

class ActiveLessonModel(
    val id: String,
    val type: String,
    val owner: ChatUserModel,
    val room: ActiveLessonRoomInfo,
    val users: List<ChatUserModel>,
    val createdAt: String,
    var whiteBoardModel: WhiteBoardModel?
) {

    /**
     * Scans users by id and returns false for an empty list; the owner counts only if also listed
     * in users.
     */
    fun isMember(userId: String): Boolean {
        return users.any { it.id == userId }
    }

    companion object {
        fun fromResponse(response: ActiveLessonResponse): ActiveLessonModel {
            val roomMapper = RoomMapper()
            return ActiveLessonModel(
                response.id,
                response.type,
                ChatUserModel.fromResponse(response.owner),
                response.room,
                response.users.map { ChatUserModel.fromResponse(it) },
                response.createdAt,
                whiteBoardModel = response.whiteboard?.let {
                    // Stays null when the response has no whiteboard.
                    WhiteBoardModel(
                        it.id,
                        it.key,
                        // Falls back to the lesson id when the whiteboard has no media
                        it.media ?: response.id,
                        it.owner
                    )
                }
            )
        }
    }
}
