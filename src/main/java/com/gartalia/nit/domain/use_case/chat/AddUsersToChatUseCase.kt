/*
 * Adds the given user ids to a chat room through ChatEngine and returns the updated RoomModel that
 * the engine's observable emits first.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class AddUsersToChatUseCase(private val chatEngine: ChatEngine) : UseCase<RoomModel, AddUsersToChatUseCaseParams>() {

    override suspend fun run(params: AddUsersToChatUseCaseParams): Either<Failure, RoomModel> {
        return try {
            // Only the room's id goes to the engine; blockingFirst blocks the calling thread until
            // a value arrives.
            Either.Right(
                chatEngine.addUsersToChat(params.usersIds, params.room.id).blockingFirst()
            )
        } catch (e: Exception) {
            // Any Exception is printed and then reported as Failure.ServerError.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
