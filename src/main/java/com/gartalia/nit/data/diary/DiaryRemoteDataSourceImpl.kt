/*
 * Implements the diary calls as one-line delegations to an apiClient from BaseApiConnector, which
 * is built with DiaryAPI and the header controller. Results pass through unchanged.
 */
package com.gartalia.nit.data.diary

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.DiaryAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.HomeworkRequest
import okhttp3.MultipartBody

class DiaryRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<DiaryAPI>(
    DiaryAPI::class.java, headerController
), DiaryRemoteDataSource {

    override suspend fun loadDiary() = apiClient.loadDiary()

    override suspend fun loadDiaryByDate(date: String) = apiClient.loadDiaryByDate(date)

    /**
     * The part is sent as built to uploadSelectedHomeworkFile, so the caller sets its field name
     * and content type.
     */
    override suspend fun loadSelectedHomeworkFile(file: MultipartBody.Part) =
        apiClient.uploadSelectedHomeworkFile(file)

    override suspend fun uploadHomework(homework: HomeworkRequest) =
        apiClient.uploadHomework(homework)


    override suspend fun loadHomeworkImplementation(homeworkImplId: String) =
        apiClient.loadHomeworkImplementation(homeworkImplId)

    override suspend fun loadDiaryRange() = apiClient.loadDiaryRange()
}
