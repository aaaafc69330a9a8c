/*
 * Declares the suspend network calls for school classes: creating, reading, editing and deleting
 * classes; the students, teachers, parents and classmates tied to a class; subject groups per
 * class and semester; the class leader changelog; and mark report generation. List calls return
 * GeneralListResponse pages. Writes return a Retrofit Response so callers can check the status
 * code themselves. getClass returns the body directly.
 */
package com.gartalia.nit.data.classes

import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.AddStudentToClassRequest
import com.gartalia.nit.framework.network.dto.request.CreateClassRequest
import com.gartalia.nit.framework.network.dto.request.EditClassRequest
import com.gartalia.nit.framework.network.dto.request.group.CreateGroupRequest
import com.gartalia.nit.framework.network.dto.request.group.UpdateGroupRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.ClassDataResponse
import com.gartalia.nit.framework.network.dto.response.ClassLeaderChangelogResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse
import com.gartalia.nit.framework.network.dto.response.GroupSubjectResponse
import com.gartalia.nit.framework.network.dto.response.MarkReport

import retrofit2.Response

interface ClassRemoteDataSource {

    suspend fun loadClasses(): GeneralListResponse<ClassDataResponse>

    suspend fun deleteClass(id: String): Response<Unit>

    suspend fun getClass(id: String): ClassDataResponse

    suspend fun createClass(params: CreateClassRequest): Response<Unit>

    suspend fun loadClassStudents(classId: String): GeneralListResponse<UserResponse>

    suspend fun loadClassTeachers(classId: String): GeneralListResponse<UserResponse>

    /**
     * Runs the same query as loadClassTeachers in ClassRemoteDataSourceImpl, except that names
     * sort ascending.
     */
    suspend fun loadClassTeachersForMyClass(classId: String): GeneralListResponse<UserResponse>

    suspend fun loadClassParents(classId: String): GeneralListResponse<UserResponse>

    suspend fun editClassInfo(classInfo: EditClassRequest): Response<Unit>

    suspend fun addStudentToClass(
        classId: String,
        addStudentToClassRequest: AddStudentToClassRequest
    ): Response<Unit>

    /**
     * The implementation sends semesterId as the scheduleId filter.
     */
    suspend fun loadClassGroups(
        classId: String,
        semesterId: String
    ): GeneralListResponse<GroupScheduleResponse>

    /**
     * The group is addressed by class and subject, not by a group id.
     */
    suspend fun editGroups(
        updateGroupRequest: UpdateGroupRequest,
        classId: String,
        subjectId: String
    ): Response<GroupScheduleResponse>

    suspend fun loadClassesForAdmin(
        scheduleId: String
    ): GeneralListResponse<ClassAdminInfoResponse>

    /**
     * Uses the same filters as loadClassStudents, and only the sort direction differs: ascending
     * here.
     */
    suspend fun loadClassmates(
        classId: String
    ): GeneralListResponse<UserResponse>

    suspend fun loadClassLeaderChangeHistory(
        classId: String
    ): GeneralListResponse<ClassLeaderChangelogResponse>

    /**
     * Takes the id of the changelog entry itself, not a class id.
     */
    suspend fun deleteClassLeaderChangelog(id: String): Response<Unit>

    suspend fun loadSubjectsForGroupCreation(): GeneralListResponse<GroupSubjectResponse>

    suspend fun createNewGroupForSubject(
        createGroup: CreateGroupRequest
    ): Response<GroupScheduleResponse>

    suspend fun deleteGroupSubject(
        classId: String,
        subjectId: String
    ): Response<Unit>

    /**
     * Returns nothing, so callers get no result or status from this call.
     */
    suspend fun generateMarkReport(markReport: MarkReport)

}
