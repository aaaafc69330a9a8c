/*
 * Bundles the target room with the ids of the users to add.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.domain.model.chat.RoomModel

data class AddUsersToChatUseCaseParams(
    val room: RoomModel,
    val usersIds: List<String>
)
