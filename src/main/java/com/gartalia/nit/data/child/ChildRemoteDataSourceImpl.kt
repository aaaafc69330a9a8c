/*
 * Sends child-related requests through the ChildAPI client that BaseApiConnector sets up with the
 * given HeaderController. Most methods pass their arguments straight through. Photo replacement
 * first uses the Context to turn the file into a multipart part named data. The info update first
 * looks up the child's school through PermissionsController. Either of these two methods can end
 * early without calling the API.
 */
package com.gartalia.nit.data.child

import android.content.Context

import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.app.utils.getMultipartForTakenPhoto
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.api.ChildAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.ChildMarkResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.PhotoUpdateResponse

import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class ChildRemoteDataSourceImpl(
    headerController: HeaderController,
    private val context: Context,
    private val permissionsController: PermissionsController
) : BaseApiConnector<ChildAPI>(ChildAPI::class.java, headerController), ChildRemoteDataSource {

    override suspend fun loadChildren(userId: String): GeneralListResponse<UserResponse> =
        apiClient.loadChildren(userId)

    /**
     * The same id is sent as both userId and childId.
     */
    override suspend fun loadChildInfoById(userId: String, schoolId: Int): UserResponse =
        apiClient.loadChildInfoById(
            schoolId = schoolId,
            userId = userId,
            childId = userId
        )

    override suspend fun deleteKidPhoto(kidId: String) =
        apiClient.deleteKidPhoto(kidId = kidId)

    override suspend fun changeKidPhoto(
        file: FileInfo,
        kidId: String
    ): Response<PhotoUpdateResponse> {
        // With no file there is nothing to upload, so a 404 error response with an empty body is
        // returned and no request is sent.
        return file.file?.let {
            // Taken photos and picked files go through different multipart helpers, and both send
            // image/jpeg under the part name data.
            val part = if (file.isTakenPhoto) it.getMultipartForTakenPhoto(
                context,
                mediaType = "image/jpeg",
                name = "data"
            ) else it.getMultipart(context, mediaType = "image/jpeg", name = "data")
            apiClient.updateKidPhoto(
                kidId,
                part
            )
        } ?: return Response.error(404, "".toResponseBody())
    }

    override suspend fun updateKidInfo(data: UpdateUserInfoRequest): Response<Unit>? {
        // If the request has no child id, or no school is known for that child, null is returned
        // and nothing is sent.
        val kidId = data.id ?: return null
        val schoolId = this.permissionsController.getSchoolIdByChildId(kidId) ?: return null
        return apiClient.updateKidInfo(
            data = data,
            id = data.id ?: "",
            schoolId = schoolId,
            childId = data.id ?: ""
        )
    }

    override suspend fun loadChildMark(userId: String, from: String, to: String): ChildMarkResponse {
        return apiClient.loadChildMark(
            userId = userId,
            from = from,
            to = to
        )
    }

}
