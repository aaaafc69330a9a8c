/*
 * Looks up one channel by its id string through the remote data source and turns the raw result
 * into a RoomModel. It uses a RoomMapper that each instance creates for itself. A missing channel
 * and a thrown exception both produce Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.chat.ChatRemoteDataSource
import com.gartalia.nit.domain.model.chat.RoomMapper
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class LoadChannelByIdUseCase(private val chatRemoteDataSource: ChatRemoteDataSource) :
    UseCase<RoomModel, String>() {
    override suspend fun run(params: String): Either<Failure, RoomModel> {
        return try {
            Timber.d("LoadRoomByIdUseCase")
            val response = chatRemoteDataSource.loadChannelById(
                id = params
            )

            // The lookup returns a list. An empty list means no match and is reported as
            // ServerError, and with several entries only the first is mapped.
            if (response.isNotEmpty()){
                return Either.Right(roomMapper.mapChannel(response.first()))
            } else {
                return Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

    /**
     * The property initialiser runs during construction, so the mapper is ready before run can be
     * called even though it is declared below run.
     */
    private val roomMapper = RoomMapper()
}
