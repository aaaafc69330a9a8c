/*
 * Holds the new name and the target room for EditChatNameUseCase.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.domain.model.chat.RoomModel

data class EditChatNameUseCaseParams(
    val newName: String,
    val room: RoomModel
)
