/*
 * Passes a string parameter to the remote homework-implementation call and returns its response
 * unchanged, or Failure.ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.HomeworkImplResponse

class LoadHomeworkImplUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<HomeworkImplResponse, String>() {

    /**
     * The return type is left to inference from the two Either branches.
     */
    override suspend fun run(params: String) = try {
        Either.Right(diaryRemoteDataSource.loadHomeworkImplementation(params))
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
