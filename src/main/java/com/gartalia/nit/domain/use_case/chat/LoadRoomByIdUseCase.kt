/*
 * Fetches one room from the chat engine using both a room id and a school id, and waits for the
 * first RoomModel it emits. A debug log line marks each run. Any exception becomes
 * Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class LoadRoomByIdUseCase(
    private val chatEngine: ChatEngine,
) : UseCase<RoomModel, LoadRoomByIdParams>() {

    override suspend fun run(params: LoadRoomByIdParams): Either<Failure, RoomModel> {
        return try {
            Timber.d("LoadRoomByIdUseCase")
            // Both ids are forwarded unchanged. The first emission is returned, and an empty
            // stream throws into the catch.
            val model = chatEngine.loadRoomById(
                roomId = params.roomId,
                schoolId = params.schoolId
            ).blockingFirst()

            return Either.Right(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
