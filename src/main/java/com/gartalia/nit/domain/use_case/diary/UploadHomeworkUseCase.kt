/*
 * Submits a homework request and reduces the result to success or failure, discarding the response
 * body.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.HomeworkRequest

class UploadHomeworkUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<Unit, HomeworkRequest>() {

    override suspend fun run(params: HomeworkRequest) =
        try {
            val resp = diaryRemoteDataSource.uploadHomework(params)
            // A response whose isSuccessful is false gets the same ServerError as a thrown
            // exception, so callers cannot tell the two apart.
            if (resp.isSuccessful) Either.Right(Unit)
            else Either.Left(Failure.ServerError)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
}
