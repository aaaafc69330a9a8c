/*
 * Turns ClassRemoteDataSource calls into ClassesAPI requests through the client that
 * BaseApiConnector builds with the given HeaderController. Single-entity calls forward their
 * arguments as they are. Each filtered list query builds a KendoQueryFilter with AND logic, equals
 * filters and, for user lists, a sort on fullName. It then copies the queryMap into a plain map
 * that is passed as the query params. The user-list queries all hit loadClassRelatedUsers and
 * differ only in the type value, whether includeRelations is set and the sort direction. Filtered
 * lists ask for take 999, while loadClasses asks for 100.
 */
package com.gartalia.nit.data.classes

import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.ClassesAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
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

class ClassRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<ClassesAPI>(ClassesAPI::class.java, headerController), ClassRemoteDataSource {

    /**
     * Only a take of 100 is sent, with no filter or sort, so one call covers at most that page
     * size.
     */
    override suspend fun loadClasses(): GeneralListResponse<ClassDataResponse> =
        apiClient.loadClasses(
            take = 100
        )

    /**
     * The API's Response is returned as is, so the caller must check a failed status.
     */
    override suspend fun deleteClass(id: String) = apiClient.deleteClass(id = id)

    override suspend fun getClass(id: String): ClassDataResponse =
        apiClient.getClass(id = id)

    override suspend fun createClass(params: CreateClassRequest): Response<Unit> =
        apiClient.createClass(createClassBody = params)

    override suspend fun loadClassStudents(
        classId: String
    ): GeneralListResponse<UserResponse> {
        // buildMap collects every filter and sort entry of the built queryMap so the API receives
        // them as ordinary query parameters. put overwrites a duplicate key, so the last value
        // wins.
        val filters = buildMap {
            // For example, class id 7 yields AND logic, the equals filters type 1, studentClassId
            // 7 and includeRelations true, and a descending fullName sort, all as query entries.
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "type", value = "1")
                .equalsFilterField(field = "studentClassId", value = classId)
                .equalsFilterField(field = "includeRelations", value = "true")
                .sort(
                    field = "fullName",
                    sortDirection = KendoQueryFilter.KendoSortDirection.DSC
                )
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        // A take of 999 asks for the whole roster in one page instead of paging through it.
        return apiClient.loadClassRelatedUsers(
            take = 999,
            params = filters
        )
    }

    override suspend fun loadClassTeachers(
        classId: String
    ): GeneralListResponse<UserResponse> {
        // Filters on type 2 without includeRelations and sorts by fullName descending.
        // loadClassTeachersForMyClass is identical except that it sorts ascending.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "type", value = "2")
                .equalsFilterField(field = "studentClassId", value = classId)
                .sort(
                    field = "fullName",
                    sortDirection = KendoQueryFilter.KendoSortDirection.DSC
                )
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassRelatedUsers(
            take = 999,
            params = filters
        )
    }

    override suspend fun loadClassTeachersForMyClass(
        classId: String
    ): GeneralListResponse<UserResponse> {
        // Differs from loadClassTeachers only in sorting ascending by fullName.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "type", value = "2")
                .equalsFilterField(field = "studentClassId", value = classId)
                .sort(
                    field = "fullName",
                    sortDirection = KendoQueryFilter.KendoSortDirection.ASC
                )
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassRelatedUsers(
            take = 999,
            params = filters
        )
    }

    override suspend fun loadClassParents(
        classId: String
    ): GeneralListResponse<UserResponse> {
        // Filters on type 0 for the given class with includeRelations set, and sorts by fullName
        // descending.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "type", value = "0")
                .equalsFilterField(field = "studentClassId", value = classId)
                .equalsFilterField(field = "includeRelations", value = "true")
                .sort(
                    field = "fullName",
                    sortDirection = KendoQueryFilter.KendoSortDirection.DSC
                )
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassRelatedUsers(
            take = 999,
            params = filters
        )
    }

    /**
     * The class id in the path is read from the request itself, so classInfo.id must name the
     * class being edited.
     */
    override suspend fun editClassInfo(classInfo: EditClassRequest): Response<Unit> =
        apiClient.editClassInfo(
            classId = classInfo.id,
            classInfo = classInfo
        )

    /**
     * classId is sent separately from the request body, so the caller chooses the target class
     * explicitly.
     */
    override suspend fun addStudentToClass(
        classId: String,
        addStudentToClassRequest: AddStudentToClassRequest
    ): Response<Unit> =
        apiClient.addStudentToClass(
            classId = classId,
            addStudentToClassRequest = addStudentToClassRequest
        )

    override suspend fun loadClassGroups(
        classId: String,
        semesterId: String
    ): GeneralListResponse<GroupScheduleResponse> {
        // semesterId becomes the scheduleId filter, combined with classId under AND. No sort is
        // applied, so the order is whatever the API returns.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "classId", value = classId)
                .equalsFilterField(field = "scheduleId", value = semesterId)
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassGroups(
            take = 999,
            params = filters
        )
    }

    /**
     * classId and subjectId address the target, separately from the request body.
     */
    override suspend fun editGroups(
        updateGroupRequest: UpdateGroupRequest,
        classId: String,
        subjectId: String
    ): Response<GroupScheduleResponse> =
        apiClient.editGroups(
            updateGroupRequest = updateGroupRequest,
            classId = classId,
            subjectId = subjectId
        )

    /**
     * Unlike the other lists, no Kendo filter or take is sent, only the schedule id.
     */
    override suspend fun loadClassesForAdmin(scheduleId: String): GeneralListResponse<ClassAdminInfoResponse> =
        apiClient.loadClassesForAdmin(scheduleId = scheduleId)

    override suspend fun loadClassmates(classId: String): GeneralListResponse<UserResponse> {
        // Uses the same type 1, class and includeRelations filters as loadClassStudents, but sorts
        // fullName ascending.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "type", value = "1")
                .equalsFilterField(field = "studentClassId", value = classId)
                .equalsFilterField(field = "includeRelations", value = "true")
                .sort(
                    field = "fullName",
                    sortDirection = KendoQueryFilter.KendoSortDirection.ASC
                )
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassRelatedUsers(
            take = 999,
            params = filters
        )
    }

    override suspend fun loadClassLeaderChangeHistory(classId: String): GeneralListResponse<ClassLeaderChangelogResponse> {
        // Only a classId filter is sent, with no sort, so entries arrive in the API's order.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(field = "classId", value = classId)
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadClassLeaderChangeHistory(
            take = 999,
            params = filters
        )
    }

    override suspend fun deleteClassLeaderChangelog(id: String): Response<Unit> =
        apiClient.deleteClassLeaderChangelog(id = id)

    override suspend fun loadSubjectsForGroupCreation(): GeneralListResponse<GroupSubjectResponse> {
        // The only filter is isActive, passed as the Boolean true rather than a string. No class
        // id is involved.
        val filters = buildMap {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField("isActive", true)
                .build().queryMap.forEach { (filterName, filterValue) ->
                    put(filterName, filterValue)
                }
        }
        return apiClient.loadSubjectsForGroupCreation(
            take = 999,
            params = filters
        )
    }

    /**
     * classId is taken from the request body and also sent in the path, so the two always match.
     */
    override suspend fun createNewGroupForSubject(
        createGroup: CreateGroupRequest
    ): Response<GroupScheduleResponse> =
        apiClient.createNewGroupForSubject(
            classId = createGroup.classId,
            createGroup = createGroup
        )

    override suspend fun deleteGroupSubject(
        classId: String,
        subjectId: String
    ): Response<Unit> =
        apiClient.deleteGroupSubject(
            classId = classId,
            subjectId = subjectId
        )

    /**
     * Whatever the API call returns is dropped.
     */
    override suspend fun generateMarkReport(markReport: MarkReport) {
        apiClient.generateMarkReport(markReport)
    }

}
