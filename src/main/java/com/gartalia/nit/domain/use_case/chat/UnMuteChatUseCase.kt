/*
 * Unmutes a room by passing its mute record's id to the chat engine.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class UnMuteChatUseCase(private val chatEngine: ChatEngine) : UseCase<Unit, RoomModel>() {
    override suspend fun run(params: RoomModel): Either<Failure, Unit> {
        return try {
            // An empty string is passed when the room has no mute info or no id. The emitted value
            // is ignored, and only success or an exception matters.
            chatEngine.unMuteRoom(params.muteStatusInfo?.id ?: "").blockingFirst()
            Either.Right(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
