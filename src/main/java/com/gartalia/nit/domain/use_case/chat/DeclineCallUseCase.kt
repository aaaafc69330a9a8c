/*
 * Ends or declines a live call by its id through ChatEngine and returns the first
 * ActiveLessonModel emitted, blocking until it arrives.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.use_case.base.UseCase

class DeclineCallUseCase(private val chatEngine: ChatEngine) : UseCase<ActiveLessonModel, DeclineCallUseCaseParams>() {

    override suspend fun run(params: DeclineCallUseCaseParams): Either<Failure, ActiveLessonModel> {
        return try {
            // When endCall is true, endLiveCall is used, and when it is false, declineLiveCall is
            // used. Both take only the call id, so one blocking step and one error path serve
            // both.
            val observable = if (params.endCall) chatEngine.endLiveCall(params.callId)
            else chatEngine.declineLiveCall(params.callId)
            Either.Right(observable.blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
