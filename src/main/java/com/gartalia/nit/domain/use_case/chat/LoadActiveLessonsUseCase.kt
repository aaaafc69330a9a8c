/*
 * Fetches the active lessons from the chat engine, taking no input (Unit). It returns the engine's
 * first emitted list as Right, or ServerError if anything throws.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Load active lessons
 */
class LoadActiveLessonsUseCase(private val chatEngine: ChatEngine) : UseCase<List<ActiveLessonModel>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<ActiveLessonModel>> {
        return try {
            // Blocks until the first list arrives, and any later emissions are ignored.
            val result = chatEngine.loadActiveLessons().blockingFirst()
            Either.Right(result)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
