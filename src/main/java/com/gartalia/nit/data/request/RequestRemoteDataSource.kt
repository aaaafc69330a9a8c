/*
 * Declares the remote operations for user requests: linking or creating a child, sending teacher
 * and school connection requests, listing and reading requests, approving or rejecting them, and
 * submitting mark change requests in bulk.
 */
package com.gartalia.nit.data.request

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

import retrofit2.Response

interface RequestRemoteDataSource {
    /**
     * The first four methods return Any, so callers get whatever the API client produces and must
     * cast it themselves.
     */
    suspend fun addChildToUserProfile(addChildRequest: AddChildRequest): Any
    suspend fun createChild(createChildRequest: CreateChildRequest): Any
    suspend fun sendTeacherRequest(teacherRequest: TeacherRequest): Any
    suspend fun connectChildToSchool(connectChildToSchoolRequest: ConnectChildToSchoolRequest): Any
    suspend fun getRequests(filter: LoadRequestsFilter): GeneralListResponse<RequestResponse>
    suspend fun getRequest(id: String): RequestDetailsResponse
    /**
     * Approve, reject and the bulk mark change call return the raw Retrofit Response, which leaves
     * status checks to the caller.
     */
    suspend fun approveRequest(id: String): Response<Unit>
    suspend fun rejectRequest(id: String, rejectRequestDetails: RejectRequestDetails): Response<Unit>
    suspend fun createListOfChangeMarkRequests(changeMarkRequests: ChangeMarkListRequest): Response<Unit>
}
