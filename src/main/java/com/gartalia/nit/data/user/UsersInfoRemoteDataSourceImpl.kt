/*
 * Serves user data from the server: each method calls the UsersInfoAPI client that
 * BaseApiConnector provides, and that connector is built with the same HeaderController this class
 * also uses directly. Most methods pass straight through. The user searches build KendoQueryFilter
 * conditions joined by AND and send the resulting query map. Push-token handling links
 * LocalStorage with two server calls, and removal reads back the token saved in LocalStorage, such
 * as the one the upload method stores.
 */
package com.gartalia.nit.data.user

import android.content.Context
import android.provider.Settings
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.utils.getMultipart
import com.gartalia.nit.app.utils.getMultipartForTakenPhoto
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.api.UsersInfoAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.ChangeSubjectRequest
import com.gartalia.nit.framework.network.dto.request.ChangeUserRoleRequest
import com.gartalia.nit.framework.network.dto.request.CreateStudentsAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.DeviceToken
import com.gartalia.nit.framework.network.dto.request.DeviceTokenRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo
import com.gartalia.nit.framework.storage.LocalStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class UsersInfoRemoteDataSourceImpl(
    private val headerController: HeaderController,
    private val context: Context,
    private val permissionsController: PermissionsController,
    private val localStorage: LocalStorage
) : BaseApiConnector<UsersInfoAPI>(UsersInfoAPI::class.java, headerController), UsersInfoRemoteDataSource {
    override suspend fun loadUserData(userId: String): UserResponse =
        apiClient.loadUserInfo(userId)

    override suspend fun createNewWorker(worker: CreateUserAsAdminRequest): Response<IdResponse> =
        apiClient.createNewWorker(worker)

    /**
     * Changes the caller's request in place before sending it: each child or parent entry whose
     * formType matches the form constant has its code cleared to null, and all other entries keep
     * their code.
     */
    override suspend fun createNewStudent(worker: CreateStudentsAsAdminRequest): Response<IdResponse> {
        worker.children.forEach { child ->
            if (child.formType == Constants.CREATE_USER_FORM_TYPE_FORM) {
                child.code = null
            }
        }
        worker.parents.forEach { child ->
            if (child.formType == Constants.CREATE_USER_FORM_TYPE_FORM) {
                child.code = null
            }
        }
        return apiClient.createNewStudents(worker)

    }

    /**
     * setUseDefaultValues is called on the shared header controller before the request, so its
     * header state is set before updateUserInfo runs.
     */
    override suspend fun updateUserData(userId: String, params: UserModel): Response<Unit> {
        headerController.setUseDefaultValues()
        return apiClient.updateUserInfo(userId, params)
    }

    /**
     * isTakenPhoto picks which multipart helper reads the file; both send it as "image/jpeg" under
     * the part name "data".
     */
    override suspend fun updateUserPhoto(fileInfo: FileInfo, userId: String): Response<Unit> {
        // With no file, no request is made and a 404 error response with an empty body is
        // returned.
        fileInfo.file?.let { file ->
            val photo = if (fileInfo.isTakenPhoto) {
                file.getMultipartForTakenPhoto(context, "image/jpeg", "data")
            } else {
                file.getMultipart(context, "image/jpeg", "data")
            }
            return apiClient.updateUserPhoto(userId, photo)
        } ?: return Response.error(404, "".toResponseBody())
    }

    /**
     * Copies the stream into the file in 1024-byte chunks and closes both streams in the finally
     * block. Errors are printed, not thrown, so a failed copy can leave a partly written file and
     * the caller is not told.
     */
    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, so the test stops there; it also stops on a
            // zero-length read.
            while (inputStream.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
                inputStream.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    override suspend fun deleteUserPhoto(userId: String): Response<Unit> =
        apiClient.deleteUserPhoto(userId)

    /**
     * Matches users whose EmailConfirmed equals "true" and whose type equals "2"; the lookups in
     * this class all pass 999 as the first argument.
     */
    override suspend fun loadClassTeachers(): GeneralListResponse<UserResponse> {
        return KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                "EmailConfirmed",
                "true"
            ).equalsFilterField(
                "type",
                "2"
            )
            .build()
            .let { filter -> apiClient.loadUserByCustomFilter(999, filter.queryMap) }
    }

    /**
     * Matches users whose code contains the query, whose type is "1" and whose isInClass is
     * "false"; loadStudentsByName is the same search on fullName.
     */
    override suspend fun loadStudentsById(query: String): GeneralListResponse<UserResponse> {
        return KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .containsFilterField(
                "code",
                query
            ).equalsFilterField(
                "type",
                "1"
            ).equalsFilterField(
                "isInClass",
                false.toString()
            )
            .build()
            .let { filter -> apiClient.loadUserByCustomFilter(999, filter.queryMap) }
    }

    override suspend fun loadStudentsByName(query: String): GeneralListResponse<UserResponse> {
        return KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .containsFilterField(
                "fullName",
                query
            ).equalsFilterField(
                "type",
                "1"
            ).equalsFilterField(
                "isInClass",
                false.toString()
            )
            .build()
            .let { filter -> apiClient.loadUserByCustomFilter(999, filter.queryMap) }
    }

    /**
     * Returns every user whose studentClassId equals classId, with includeRoles set to "true".
     */
    override suspend fun loadStudentsByClassId(classId: String): GeneralListResponse<UserResponse> {
        return KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                "studentClassId",
                classId
            ).equalsFilterField(
                "includeRoles",
                true.toString()
            )
            .build()
            .let { filter -> apiClient.loadUserByCustomFilter(999, filter.queryMap) }
    }

    /**
     * Returns one list built from up to two queries. Results from each query are sorted by
     * fullName, but the combined list is not sorted again.
     */
    override suspend fun loadStudentsByTypeAndName(
        userType: UserType?,
        userName: String?,
        classId: String?
    ): GeneralListResponse<UserResponse> {
        val filter = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                "includeRoles",
                true
            )
        filter.sort("fullName", KendoQueryFilter.KendoSortDirection.ASC)
        userType?.let {
            // The type is sent as the enum ordinal, so reordering UserType constants changes which
            // users match.
            filter.equalsFilterField("type", userType.ordinal)
        }
        userName?.let {
            filter.containsFilterField("fullName", userName)
        }

        // A null userType also passes this check, so the class filter applies then too; only an
        // ADMIN search ignores classId.
        if (userType != UserType.ADMIN) {
            classId?.let {
                filter.equalsFilterField("studentClassId", classId)
            }
        }
        val listResult: ArrayList<UserResponse> = arrayListOf()
        // With no type given, admins are fetched by a separate query that has no class filter, and
        // they are added to the list first. Example: type null, name "An", class "c1" sends one
        // query for admins whose fullName contains "An", then one for all users in "c1" whose
        // fullName contains "An"; the admins come first.
        if (userType == null) {
            val adminFilter = KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(
                    "includeRoles",
                    true
                )
            adminFilter.sort("fullName", KendoQueryFilter.KendoSortDirection.ASC)
            adminFilter.equalsFilterField("type", UserType.ADMIN.ordinal)
            userName?.let {
                adminFilter.containsFilterField("fullName", userName)
            }
            adminFilter.build().let { queryFilter ->
                val admin =
                    apiClient.loadUserByCustomFilter(
                        999,
                        queryFilter.queryMap
                    )
                listResult.addAll(admin.data)
            }
        }
        filter.build().let { queryFilter ->
            val others =
                apiClient.loadUserByCustomFilter(999, queryFilter.queryMap)
            listResult.addAll(others.data)
        }
        // The total is the combined size of the lists the server returned, not any count it
        // reported.
        return GeneralListResponse(listResult, listResult.size)
    }

    override suspend fun loadVisitingStudentByClassAndSemester(
        classId: String,
        scheduleId: String
    ): GeneralListResponse<SmallUserInfo> {
        return apiClient.loadStudentsByVisiting(classId, scheduleId)
    }

    /**
     * ANDROID_ID is read before the try block, so an error there is not caught here.
     */
    override suspend fun uploadDeviceToken(token: String) {
        val androidId =
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        try {
            // The token is saved locally before either server call, so it is stored even if both
            // requests fail.
            localStorage.savePushToken(token)
            apiClient.savePushNotificationTokenOnMainServer(DeviceToken(token))
            // The chat server receives a name-based UUID made from the ANDROID_ID bytes, so the
            // same device always sends the same uuid.
            apiClient.savePushNotificationTokenOnChatServer(
                DeviceTokenRequest(
                    token = token,
                    uuid = UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
                )
            )
        } catch (e: Exception) {
            // An error in the main-server call skips the chat-server call, and every error is
            // printed and swallowed, so the caller cannot tell whether registration succeeded.
            e.printStackTrace()
        }
    }

    /**
     * Deletes the stored token first from the main server and then from the chat server, where the
     * token is part of the URL path. The local copy is not cleared here, and a failure in the
     * first call skips the second.
     */
    override suspend fun removeToken() {
        try {
            apiClient.deletePushNotificationTokenFromMainServer(
                DeviceToken(localStorage.getCurrentPushToken().orEmpty())
            )
            apiClient.deletePushNotificationsTokenFromChatServer(
                Hosts.url("https://messenger.example/devices/${localStorage.getCurrentPushToken().orEmpty()}")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun changeUserRole(
        schoolId: Int,
        userId: String,
        data: ChangeUserRoleRequest
    ) {
        // Failures are printed and rethrown, so the caller can tell whether the role changed.
        try {
            apiClient.changeUserRole(schoolId, userId, data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    override suspend fun changeSubjectsForTeacher(
        userId: String,
        subjects: ArrayList<String>
    ) {
        // The school id comes from PermissionsController and targetUserId from the header
        // controller, so both must be set before this call. Errors are not caught and reach the
        // caller.
        apiClient.changeSubjectForUser(
            permissionsController.getSelectedSchoolId(),
            headerController.targetUserId,
            userId,
            ChangeSubjectRequest(subjects)
        )
    }

    override suspend fun deleteUserSoft(userId: String): Response<Unit> = apiClient.deleteUserSoft(userId)
}
