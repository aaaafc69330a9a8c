/*
 * Implements the safeguard course calls by passing each one to an apiClient inherited from
 * BaseApiConnector, which is built from the CoursesAPI class and the header controller.
 */
package com.gartalia.nit.data.courses

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.CoursesAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.courses.GenerateCertificateRequest

class CoursesRemoteDataSourceImpl(
    private val headerController: HeaderController
) : BaseApiConnector<CoursesAPI>(
    CoursesAPI::class.java, headerController
), CoursesRemoteDataSource {
    /**
     * Only the data field of the response is returned, so callers get the question list without
     * its wrapper. The other two calls return the API result as is.
     */
    override suspend fun loadSafeguardCourseQuestions() = apiClient.loadSafeguardCourseQuestions().data

    override suspend fun sendSafeguardCourseAnswers(answerMap: HashMap<String, Int>) =
        apiClient.sendSafeguardCourseAnswers(answerMap)

    override suspend fun generateSafeguardCourseReport(data: GenerateCertificateRequest) =
        apiClient.generateSafeguardCourseReport(data)
}
