/*
 * Declares the network contract for users: loading profiles and filtered user lists, changing or
 * deleting a photo, registering and removing a device token, creating students and workers,
 * changing roles and teacher subjects, and soft deletion. Methods that return Response leave the
 * status check to the caller. Methods that return Unit give no result back.
 */
package com.gartalia.nit.data.user

import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.ChangeUserRoleRequest
import com.gartalia.nit.framework.network.dto.request.CreateStudentsAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo

import java.util.ArrayList

import retrofit2.Response

interface UsersInfoRemoteDataSource {

    suspend fun loadUserData(userId: String): UserResponse

    suspend fun updateUserPhoto(fileInfo: FileInfo, userId: String): Response<Unit>

    suspend fun deleteUserPhoto(userId: String): Response<Unit>

    suspend fun updateUserData(userId: String, params: UserModel): Response<Unit>

    suspend fun loadClassTeachers(): GeneralListResponse<UserResponse>

    suspend fun uploadDeviceToken(token: String)

    /**
     * Takes no argument, so the implementation alone decides which token is removed.
     */
    suspend fun removeToken()

    /**
     * Every filter is nullable, so a caller can leave any of them out. What a null filter means is
     * decided by the implementation.
     */
    suspend fun loadStudentsByTypeAndName(
        userType: UserType?,
        userName: String?,
        classId: String?
    ): GeneralListResponse<UserResponse>

    suspend fun loadStudentsByName(query: String): GeneralListResponse<UserResponse>

    suspend fun loadStudentsById(query: String): GeneralListResponse<UserResponse>

    suspend fun loadStudentsByClassId(classId: String): GeneralListResponse<UserResponse>

    /**
     * Unlike the other list loaders, this one returns SmallUserInfo items, not UserResponse.
     */
    suspend fun loadVisitingStudentByClassAndSemester(
        classId: String,
        scheduleId: String
    ): GeneralListResponse<SmallUserInfo>

    /**
     * The IdResponse body carries the identifier of the newly created record.
     */
    suspend fun createNewStudent(worker: CreateStudentsAsAdminRequest): Response<IdResponse>

    suspend fun createNewWorker(worker: CreateUserAsAdminRequest): Response<IdResponse>

    /**
     * schoolId is an Int, while the user id is a String.
     */
    suspend fun changeUserRole(schoolId: Int, userId: String, data: ChangeUserRoleRequest)

    suspend fun deleteUserSoft(userId: String): Response<Unit>

    /**
     * Requires a java.util.ArrayList rather than any List, so callers must pass that concrete
     * type.
     */
    suspend fun changeSubjectsForTeacher(userId: String, subjects: ArrayList<String>)
}
