/*
 * Declares the suspend network calls for child users: listing a user's children, loading one
 * child's profile within a school, deleting or replacing a child's photo, updating child info and
 * fetching marks between from and to. Photo replacement and info update return the raw Retrofit
 * Response so callers can check the status, and the info update may return null.
 */
package com.gartalia.nit.data.child

import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.ChildMarkResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.PhotoUpdateResponse

import retrofit2.Response

interface ChildRemoteDataSource {

    suspend fun loadChildren(userId: String): GeneralListResponse<UserResponse>

    suspend fun loadChildInfoById(userId: String, schoolId: Int): UserResponse

    suspend fun deleteKidPhoto(kidId: String): Any

    suspend fun changeKidPhoto(file: FileInfo, kidId: String): Response<PhotoUpdateResponse>

    suspend fun updateKidInfo(data: UpdateUserInfoRequest): Response<Unit>?

    suspend fun loadChildMark(userId: String, from: String, to: String): ChildMarkResponse
}
