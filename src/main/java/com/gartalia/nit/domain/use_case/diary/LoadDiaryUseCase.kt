/*
 * Loads the full diary with no input and returns the response's data list, not the wrapper.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.DiaryResponse

class LoadDiaryUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<ArrayList<DiaryResponse>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<DiaryResponse>> = try {
        val diary = diaryRemoteDataSource.loadDiary()
        Either.Right(diary.data)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
