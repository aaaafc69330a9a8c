/*
 * Declares the diary and homework remote calls: loading all diary entries or one date's entries,
 * the diary range and a homework implementation by id, and uploading a homework file part or a
 * homework request.
 */
package com.gartalia.nit.data.diary

import com.gartalia.nit.framework.network.dto.request.HomeworkRequest
import com.gartalia.nit.framework.network.dto.response.DiaryRangeResponse
import com.gartalia.nit.framework.network.dto.response.DiaryResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.HomeworkImplResponse
import com.gartalia.nit.framework.network.dto.response.SavedHomeworkFileResponse
import okhttp3.MultipartBody
import retrofit2.Response

interface DiaryRemoteDataSource {
    suspend fun loadDiary(): GeneralListResponse<DiaryResponse>

    suspend fun loadDiaryByDate(date: String): GeneralListResponse<DiaryResponse>

    suspend fun loadSelectedHomeworkFile(
        file: MultipartBody.Part,
    ): SavedHomeworkFileResponse

    /**
     * The raw Retrofit Response is returned, so the caller has to inspect the HTTP status itself.
     */
    suspend fun uploadHomework(homework: HomeworkRequest): Response<Any>

    suspend fun loadHomeworkImplementation(homeworkImplId: String): HomeworkImplResponse

    suspend fun loadDiaryRange(): DiaryRangeResponse

}
