/*
 * Starts a live call for a room through ChatEngine and blocks until its observable emits the first
 * ActiveLessonModel. An Exception from the engine or from blockingFirst, such as one from an
 * observable that completes empty, is printed and mapped to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class CreateLiveCallUseCase(private val chatEngine: ChatEngine) : UseCase<ActiveLessonModel, RoomModel>() {

    override suspend fun run(params: RoomModel): Either<Failure, ActiveLessonModel> {
        return try {
            Either.Right(chatEngine.createLiveCall(params).blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
