/*
 * Renames a chat room through the chat engine and returns the RoomModel the engine emits. Callers
 * therefore get the engine's view of the room, not the model they passed in.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class EditChatNameUseCase(private val chatEngine: ChatEngine) : UseCase<RoomModel, EditChatNameUseCaseParams>() {

    override suspend fun run(params: EditChatNameUseCaseParams): Either<Failure, RoomModel> {
        return try {
            // Only the room's id is sent, so other fields of params.room do not affect the call.
            // An exception from blockingFirst, including one from an empty stream, becomes
            // ServerError.
            val model = chatEngine.changeRoomName(
                newName = params.newName,
                roomId = params.room.id
            ).blockingFirst()

            return Either.Right(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
