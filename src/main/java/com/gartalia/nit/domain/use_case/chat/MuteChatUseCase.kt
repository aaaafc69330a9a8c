/*
 * Mutes a chat room through the chat engine and returns the resulting mute status.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class MuteChatUseCase(private val chatEngine: ChatEngine) : UseCase<RoomModel.MuteStatus, RoomModel>() {
    override suspend fun run(params: RoomModel): Either<Failure, RoomModel.MuteStatus> {
        return try {
            // Waits for the first status that the engine's mute stream emits. Any error there is
            // reported as Failure.ServerError.
            Either.Right(chatEngine.muteRoom(params).blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
