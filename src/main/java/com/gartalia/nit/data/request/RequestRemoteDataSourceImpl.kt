/*
 * Turns request DTOs into the arguments the RequestAPI client expects and forwards the calls.
 * Methods that send attachments wrap their text fields as plain-text request bodies. The list
 * query builds a Kendo filter whose type condition depends on journal edit mode. All other methods
 * pass their arguments straight through, and exceptions from the client reach the caller
 * unchanged.
 */
package com.gartalia.nit.data.request

import com.google.gson.Gson
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.RequestAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.AddChildRequest
import com.gartalia.nit.framework.network.dto.request.ChangeMarkListRequest
import com.gartalia.nit.framework.network.dto.request.ConnectChildToSchoolRequest
import com.gartalia.nit.framework.network.dto.request.CreateChildRequest
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import com.gartalia.nit.framework.network.dto.request.TeacherRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse
import com.gartalia.nit.framework.network.dto.response.RequestResponse
import com.gartalia.nit.framework.network.dto.response.RequestType

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class RequestRemoteDataSourceImpl(headerController: HeaderController) :
    BaseApiConnector<RequestAPI>(RequestAPI::class.java, headerController),
    RequestRemoteDataSource {

    override suspend fun addChildToUserProfile(addChildRequest: AddChildRequest): Any {
        // Sends only the type and code from the request, not the whole object.
        return apiClient.addChildToUserProfile(addChildRequest.type, addChildRequest.code)
    }

    override suspend fun createChild(createChildRequest: CreateChildRequest): Any {
        return apiClient.createChild(createChildRequest)
    }

    override suspend fun sendTeacherRequest(teacherRequest: TeacherRequest): Any {
        // The subject list is serialized to a single JSON string and sent as one plain-text body,
        // so the server receives it as text rather than as separate fields.
        val requestSubjects = Gson().toJson(teacherRequest.subjects)
        val requestBodySubjects =
            requestSubjects.toRequestBody("text/plain".toMediaTypeOrNull())
        // The teacher type is sent as its enum ordinal, and that value shifts if the enum
        // constants are reordered.
        return apiClient.sendTeacherRequest(
            teacherRequest.type.ordinal,
            requestBodySubjects,
            teacherRequest.schoolId,
            teacherRequest.attachments
        )
    }

    override suspend fun connectChildToSchool(connectChildToSchoolRequest: ConnectChildToSchoolRequest): Any {
        // Region, city, class name and child id are wrapped as plain-text bodies, while schoolId,
        // type and attachments are passed unchanged.
        return apiClient.connectChildToSchool(
            connectChildToSchoolRequest.region.toRequestBody("text/plain".toMediaTypeOrNull()),
            connectChildToSchoolRequest.city.toRequestBody("text/plain".toMediaTypeOrNull()),
            connectChildToSchoolRequest.schoolId,
            connectChildToSchoolRequest.className.toRequestBody("text/plain".toMediaTypeOrNull()),
            connectChildToSchoolRequest.childId.toRequestBody("text/plain".toMediaTypeOrNull()),
            connectChildToSchoolRequest.type,
            connectChildToSchoolRequest.attachments
        )
    }

    override suspend fun getRequests(filter: LoadRequestsFilter): GeneralListResponse<RequestResponse> {
        // Results are sorted by status ascending, then newest first by createdAt.
        val builder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("sendType", filter.sendType.toString())
            .sort("status", KendoQueryFilter.KendoSortDirection.ASC)
            .sort("createdAt", KendoQueryFilter.KendoSortDirection.DSC)
        filter.fromDate?.let { builder.greaterThanOrEqualFilterField("createdAt", it) }
        filter.toDate?.let { builder.lessThanOrEqualFilterField("createdAt", it) }
        filter.status?.let { builder.equalsFilterField("status", it.toString()) }
        // In journal edit mode only MARK requests are listed. Otherwise a given type is matched
        // exactly, and with no type every type except MARK is listed. For example,
        // isJournalEditType false with type null adds the condition type neq MARK.
        if (filter.isJournalEditType) builder.equalsFilterField("type", RequestType.MARK.toString())
        else filter.type?.let { builder.equalsFilterField("type", it.toString()) }
            ?: builder.neqFilterField("type", RequestType.MARK.toString())

        val filters = builder.build().queryMap

        // take is fixed at 999 and no skip is passed, so a single call asks for at most 999
        // requests.
        return apiClient.getRequests(
            take = 999,
            params = filters
        )
    }

    override suspend fun getRequest(id: String): RequestDetailsResponse {
        return apiClient.getRequest(id)
    }

    override suspend fun approveRequest(id: String): Response<Unit> {
        return apiClient.approveRequest(id)
    }

    override suspend fun rejectRequest(
        id: String,
        rejectRequestDetails: RejectRequestDetails
    ): Response<Unit> {
        return apiClient.rejectRequest(id, rejectRequestDetails)
    }

    override suspend fun createListOfChangeMarkRequests(changeMarkRequests: ChangeMarkListRequest): Response<Unit> {
        return apiClient.createListOfChangeMarkRequests(changeMarkRequests)
    }
}
