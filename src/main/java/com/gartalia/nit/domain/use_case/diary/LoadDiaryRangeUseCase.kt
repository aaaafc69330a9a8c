/*
 * Loads the diary range from the remote source with no input and returns the whole response, or
 * Failure.ServerError when any exception is thrown.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.DiaryRangeResponse

class LoadDiaryRangeUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<DiaryRangeResponse, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, DiaryRangeResponse> = try {
        val range = diaryRemoteDataSource.loadDiaryRange()
        Either.Right(range)
    } catch (ex: Exception) {
        // The exception is not logged here, so callers see only ServerError.
        Either.Left(Failure.ServerError)
    }
}
