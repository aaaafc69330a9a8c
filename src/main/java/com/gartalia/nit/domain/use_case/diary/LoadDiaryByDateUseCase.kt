/*
 * Fetches the diary entries for one date string from the remote source and returns the response's
 * data list; any exception is printed and mapped to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.DiaryResponse

class LoadDiaryByDateUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<ArrayList<DiaryResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<DiaryResponse>> = try {
        val diary = diaryRemoteDataSource.loadDiaryByDate(params)
        // Only the data list is passed on; the rest of the response is dropped.
        Either.Right(diary.data)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
