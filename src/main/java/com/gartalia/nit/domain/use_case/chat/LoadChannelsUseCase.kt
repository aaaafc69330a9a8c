/*
 * Loads every channel from the remote data source and maps each raw entry to a RoomModel with this
 * instance's own RoomMapper. The result is Right with the mapped list, or ServerError if the fetch
 * or any single mapping throws.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.chat.ChatRemoteDataSource
import com.gartalia.nit.domain.model.chat.RoomMapper
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class LoadChannelsUseCase(private val chatRemoteDataSource: ChatRemoteDataSource) : UseCase<List<RoomModel>, Unit>() {
    override suspend fun run(params: Unit ): Either<Failure, List<RoomModel>> {
        return try {
            Timber.d("LoadRoomByIdUseCase")
            val response = chatRemoteDataSource.loadChannels()
            // An empty response gives an empty list, which is still returned as Right. A failure
            // on any one element fails the whole call.
            val model = response.map { roomMapper.mapChannel(it) }

            return Either.Right(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

    private val roomMapper = RoomMapper()
}
