/*
 * Sends one multipart file part to the remote source and returns the saved-file response it gives
 * back; any exception is printed and becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.diary

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.SavedHomeworkFileResponse
import okhttp3.MultipartBody

class UploadHomeworkFileUseCase(
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : UseCase<SavedHomeworkFileResponse, MultipartBody.Part>() {

    /**
     * The caller builds the part, including its form field name and body.
     */
    override suspend fun run(params: MultipartBody.Part) = try {
        Either.Right(diaryRemoteDataSource.loadSelectedHomeworkFile(params))
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
