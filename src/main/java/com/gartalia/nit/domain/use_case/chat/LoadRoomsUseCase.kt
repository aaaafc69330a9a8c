/*
 * Wraps the chat engine's room lookup for a class as a suspending use case that returns either the
 * rooms or a failure.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class LoadRoomsUseCase(private val chatEngine: ChatEngine) : UseCase<List<RoomModel>, LoadRoomsParams>() {

    /**
     * Blocks until the engine's stream emits its first room list and returns that list. Any
     * exception, including an error raised by the stream, becomes Failure.ServerError.
     */
    override suspend fun run(params: LoadRoomsParams): Either<Failure, List<RoomModel>> {
        return try {
            Timber.d("LoadRoomByIdUseCase")
            Either.Right(chatEngine.loadRoomsForClass(params.classId, params.semesterIndex, params.schoolId, params.name).blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
