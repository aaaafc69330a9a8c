/*
 * Loads one page of files attached to a chat room from the chat engine, using the room id and page
 * number in the params. It returns the first emitted list, or ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Load included files
 */
class LoadIncludedFilesUseCase(private val chatEngine: ChatEngine) : UseCase<List<FileInfo>, LoadIncludedFilesUseCaseParams>() {
    override suspend fun run(params: LoadIncludedFilesUseCaseParams): Either<Failure, List<FileInfo>> {
        return try {
            // pageNumber is passed as skip exactly as given. No page-size scaling is done here.
            val files = chatEngine.loadIncludedFiles(
                roomId = params.roomId,
                skip = params.pageNumber,
            ).blockingFirst()
            Either.Right(files)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
