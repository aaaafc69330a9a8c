/*
 * Asks ChatEngine for a room's active lessons and blocks until the first emitted list arrives,
 * reporting at most one lesson.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

class CheckHasActiveLessonsUseCase(private val chatEngine: ChatEngine) : UseCase<ActiveLessonModel?, RoomModel>() {

    override suspend fun run(params: RoomModel): Either<Failure, ActiveLessonModel?> {
        return try {
            val activeCalls = chatEngine.checkActiveLessonsForRoom(params).blockingFirst()
            // An empty list is a success holding null, meaning no active lesson. Otherwise only
            // the first element is returned, so a list of two calls yields the first one.
            // Exceptions become ServerError.
            if (activeCalls.isEmpty()) Either.Right(null)
            else Either.Right(activeCalls.first())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
