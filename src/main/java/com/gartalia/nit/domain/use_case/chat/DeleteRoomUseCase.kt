/*
 * Deletes the chat room whose id is taken from the given RoomModel and waits for the chat engine
 * to confirm. The result is Right(Unit) on success and Left(Failure.ServerError) on any exception.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Delete chat
 */
class DeleteRoomUseCase(private val chatEngine: ChatEngine) : UseCase<Unit, RoomModel>() {
    override suspend fun run(params: RoomModel): Either<Failure, Unit> {
        return try {
            // blockingFirst holds this thread until the first emission and then discards the
            // value. An empty stream or an error throws into the catch below.
            chatEngine.deleteRoom(params.id).blockingFirst()
            Either.Right(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
