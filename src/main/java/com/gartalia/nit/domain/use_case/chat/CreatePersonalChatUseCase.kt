/*
 * Creates a chat room from a CreateRoomInfoModel through ChatEngine and returns the first
 * RoomModel the engine emits, blocking the calling thread until then. An Exception from creation
 * or from blockingFirst is printed and returned as Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class CreatePersonalChatUseCase(private val chatEngine: ChatEngine) : UseCase<RoomModel, CreateRoomInfoModel>() {

    override suspend fun run(params: CreateRoomInfoModel): Either<Failure, RoomModel> {
        return try {
            Either.Right(chatEngine.createRoom(params).blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
