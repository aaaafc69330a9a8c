/*
 * Manages which students of a class belong to which numbered group of a subject schedule, and
 * turns those assignments into screen-ready lists. getStudents fills the class roster held in
 * _allStudentsLiveData, and the list-building and lookup methods later read it through .value, so
 * they only see students once that load has been delivered. Each edit method rebuilds the whole
 * group list as GroupStudentRequest objects and sends it through editGroupsUseCase. On success it
 * posts a one-shot LiveEvent for the screen. viewLoadingService is switched on before most calls
 * and off in both result branches.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.groups.DeleteGroupSubjectUseCase
import com.gartalia.nit.domain.use_case.groups.EditGroupsUseCase
import com.gartalia.nit.framework.network.dto.request.group.GroupStudentRequest
import com.gartalia.nit.framework.network.dto.request.group.UpdateGroupRequest
import com.gartalia.nit.framework.network.dto.response.GroupStudents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Takes the group assignments as a parameter on every call instead of storing them, so callers
 * must pass the current group list each time. The roster is the only data this class keeps between
 * calls.
 */
class GroupsViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadStudentsUseCase: LoadClassStudentsUseCase,
    private val editGroupsUseCase: EditGroupsUseCase,
    private val deleteGroupSubjectUseCase: DeleteGroupSubjectUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Holds the application context, not an activity context, because this object can outlive
     * screens; it is only used to resolve string resources.
     */
    private val context = getApplication<Application>().applicationContext

    /**
     * Item list for the group screens, filled by setStudentListAccordingToAllTab and
     * setStudentsList. LiveEvent delivers each value to an observer once, so rotating the screen
     * does not replay an old list.
     */
    private val _studentsLiveData = LiveEvent<ArrayList<StudentInGroup>>()
    val studentsLiveData: LiveData<ArrayList<StudentInGroup>> = _studentsLiveData

    /**
     * Class roster from getStudents. Its .value also acts as cached state for the helper methods
     * below. It stays null until the posted value lands on the main thread, so reads that run too
     * early see no students.
     */
    private val _allStudentsLiveData = LiveEvent<ArrayList<UserModel>>()
    val allStudentsLiveData: LiveData<ArrayList<UserModel>> = _allStudentsLiveData

    /**
     * Pair of the target group id and the student ids added to it in the per-group view.
     */
    private val _studentsAddedToGroupSuccessfully =
        LiveEvent<Pair<String, ArrayList<String>>>()
    val studentsAddedToGroupSuccessfully: LiveData<Pair<String, ArrayList<String>>> =
        _studentsAddedToGroupSuccessfully

    private val _studentsAddedToGroupFromAllTabSuccessfully =
        LiveEvent<Pair<String, ArrayList<String>>>()
    val studentsAddedToGroupFromAllTabSuccessfully: LiveData<Pair<String, ArrayList<String>>> =
        _studentsAddedToGroupFromAllTabSuccessfully

    /**
     * Pair of the group id and the student ids removed from it, posted only for the per-group
     * view.
     */
    private val _studentDeletedFromGroupSuccessfully =
        LiveEvent<Pair<String, ArrayList<String>>>()
    val studentDeletedFromGroupSuccessfully: LiveData<Pair<String, ArrayList<String>>> =
        _studentDeletedFromGroupSuccessfully

    /**
     * Full group list returned by the server after a removal made from the All tab.
     */
    private val _studentDeletedFromGroupFromAllTabSuccessfully =
        LiveEvent<ArrayList<GroupStudents>>()
    val studentDeletedFromGroupFromAllTabSuccessfully: LiveData<ArrayList<GroupStudents>> =
        _studentDeletedFromGroupFromAllTabSuccessfully

    /**
     * Triple of source group id, target group id and moved student ids, in that order.
     */
    private val _studentMovedFromOneGroupToAnotherSuccessfully =
        LiveEvent<Triple<String, String, ArrayList<String>>>()
    val studentMovedFromOneGroupToAnotherSuccessfully: LiveData<Triple<String, String, ArrayList<String>>> =
        _studentMovedFromOneGroupToAnotherSuccessfully

    /**
     * Full group list returned by the server after a move made from the All tab.
     */
    private val _studentMovedFromOneGroupToAnotherFromAllTabSuccessfully =
        LiveEvent<ArrayList<GroupStudents>>()
    val studentMovedFromOneGroupToAnotherFromAllTabSuccessfully: LiveData<ArrayList<GroupStudents>> =
        _studentMovedFromOneGroupToAnotherFromAllTabSuccessfully

    /**
     * Last group in the server response after addGroup, taken to be the newly created one.
     */
    private val _groupAddedToSubjectSuccessfullyLiveEvent =
        LiveEvent<GroupStudents>()
    val groupAddedToSubjectSuccessfullyLiveEvent: LiveData<GroupStudents> =
        _groupAddedToSubjectSuccessfullyLiveEvent

    private val _groupDeletedSuccessfully = LiveEvent<String>()
    val groupDeletedSuccessfully: LiveData<String> = _groupDeletedSuccessfully

    private val _errorMessageLiveEvent = LiveEvent<Failure>()
    val errorMessageLiveEvent: LiveData<Failure> = _errorMessageLiveEvent

    private val _allStudentsAreDistributedLiveEvent = LiveEvent<Boolean>()
    val allStudentsAreDistributedLiveEvent: LiveData<Boolean> =
        _allStudentsAreDistributedLiveEvent

    private val _noStudentsInClassLiveEvent = LiveEvent<Boolean>()
    val noStudentsInClassLiveEvent: LiveData<Boolean> = _noStudentsInClassLiveEvent

    private val _subjectGroupSuccessfullyDeletedLiveEvent = LiveEvent<Boolean>()
    val subjectGroupSuccessfullyDeletedLiveEvent: LiveData<Boolean> =
        _subjectGroupSuccessfullyDeletedLiveEvent

    /**
     * Runs on Dispatchers.IO, so results go out with postValue rather than setValue. A failure
     * posts the Failure and posts no roster.
     */
    fun getStudents(classId: String) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            loadStudentsUseCase.invoke(classId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _errorMessageLiveEvent.postValue(it)
                },
                fnR = {
                    _allStudentsLiveData.postValue(it)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * Deletes a group by sending the remaining groups as the full replacement list. The server
     * receives no explicit delete command.
     */
    fun deleteGroup(
        scheduleId: String,
        classId: String,
        subjectId: String,
        groupId: String,
        groups: ArrayList<GroupStudents>
    ) {
        viewLoadingService.setLoadingState(true)

        val groupsRequest = ArrayList(groups.map {
            GroupStudentRequest(
                id = it.id,
                name = it.name,
                students = it.students
            )
        })

        // Drops the group by id. If no group matches, the list is sent unchanged and
        // groupDeletedSuccessfully still fires with that id after a successful call.
        groupsRequest.removeIf { it.id == groupId }

        viewModelScope.launch {
            editGroupsUseCase.invoke(
                Triple(
                    UpdateGroupRequest(
                        scheduleId = scheduleId,
                        groupsStudents = groupsRequest
                    ), classId, subjectId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _errorMessageLiveEvent.postValue(it)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _groupDeletedSuccessfully.postValue(groupId)
                }
            )
        }
    }

    /**
     * Appends an empty group whose name is the next number and saves the whole list. The list it
     * starts from comes from the caller's groups.
     */
    fun addGroup(
        scheduleId: String,
        classId: String,
        subjectId: String,
        groups: ArrayList<GroupStudents>
    ) {
        viewLoadingService.setLoadingState(true)

        val groupsRequest = ArrayList(groups.map {
            GroupStudentRequest(
                id = it.id,
                name = it.name,
                students = it.students
            )
        })
        // Checks the existing count before the new group is appended. Above the limit it just
        // clears the loading state and returns, with no event and no error.
        if (groupsRequest.size > Constants.MAXIMUM_AMOUNT_OF_GROUPS) {
            viewLoadingService.setLoadingState(false)
            return
        }

        // The first group of a subject is always named "1".
        if (groupsRequest.isEmpty()) {
            groupsRequest.add(
                GroupStudentRequest(
                    id = null,
                    name = "1",
                    students = arrayListOf()
                )
            )
        } else {
            // Relies on group names being integers, and on the last group carrying the highest
            // number. For example, a last name of "3" gives "4". A non-numeric name makes toInt
            // throw NumberFormatException.
            val newGroupNumber = groupsRequest.last().name.toInt() + 1
            groupsRequest.add(
                GroupStudentRequest(
                    id = null,
                    name = newGroupNumber.toString(),
                    students = arrayListOf()
                )
            )
        }

        // Unlike the other edits, this launches on the scope's default main dispatcher. postValue
        // still works from there.
        viewModelScope.launch {
            editGroupsUseCase.invoke(
                Triple(
                    UpdateGroupRequest(
                        scheduleId = scheduleId,
                        groupsStudents = groupsRequest
                    ), classId, subjectId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _errorMessageLiveEvent.postValue(it)
                },
                fnR = {
                    _groupAddedToSubjectSuccessfullyLiveEvent.postValue(it.groupsStudents.last())
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * Builds the new group list in one of three ways. The path depends on the view and on which
     * ids are present. It then saves the list and posts an event that matches the view.
     */
    fun moveStudentToAnotherGroup(
        scheduleId: String,
        classId: String,
        subjectId: String,
        groupIdFrom: String?,
        groupIdTo: String?,
        studentIdsToMove: ArrayList<String>,
        groups: ArrayList<GroupStudents>, //all groups
        isFromAllTab: Boolean
    ) {
        var preparedGroups: ArrayList<GroupStudentRequest>

        // Per-group path. The All tab also takes this path when it has no target group.
        if (!isFromAllTab || groupIdTo == null) {

            // With either id missing, the groups are resent unchanged and the loading state is
            // never switched on. The completion handler still switches it off.
            if (groupIdTo.isNullOrEmpty() || groupIdFrom.isNullOrEmpty()) {
                preparedGroups =
                    ArrayList(groups.map { GroupStudentRequest(it.id, name = it.name, students = it.students) })
            } else {
                viewLoadingService.setLoadingState(true)

                // Removes the ids from the source group and appends them to the target. For
                // example, moving [s1] from A=[s1,s2] to B=[s3] gives A=[s2] and B=[s3,s1]. Groups
                // that are neither source nor target are copied as they are.
                preparedGroups = ArrayList(groups.map {
                    when (it.id) {
                        groupIdFrom -> {
                            val studentsList = ArrayList(it.students)
                            studentsList.removeAll(studentIdsToMove)
                            GroupStudentRequest(id = it.id, name = it.name, students = studentsList)
                        }

                        groupIdTo -> {
                            val studentsList = ArrayList(it.students)
                            studentsList.addAll(studentIdsToMove)
                            GroupStudentRequest(id = it.id, name = it.name, students = studentsList)
                        }

                        else -> {
                            GroupStudentRequest(id = it.id, name = it.name, students = it.students)
                        }
                    }
                })
            }
        } else {
            // All-tab path. Here groupIdFrom is ignored: the ids are removed from every group
            // except the target. This moves students out of whatever group held them.
            preparedGroups = ArrayList(groups.map {
                if (it.id == groupIdTo) {
                    // A HashSet merges the ids into the target without duplicates, so a student
                    // already there is not listed twice. The resulting order is not preserved.
                    val updatedStudentsList = HashSet(it.students)
                    updatedStudentsList.addAll(studentIdsToMove)

                    GroupStudentRequest(
                        id = it.id,
                        name = it.name,
                        students = ArrayList(updatedStudentsList)
                    )
                } else {
                    GroupStudentRequest(
                        id = it.id,
                        name = it.name,
                        students = ArrayList(it.students).apply {
                            // Works on a copy, so the caller's GroupStudents lists are left
                            // unchanged.
                            removeAll(studentIdsToMove)
                        }
                    )
                }
            })
        }

        viewModelScope.launch(Dispatchers.IO) {
            editGroupsUseCase.invoke(
                Triple(
                    UpdateGroupRequest(
                        scheduleId = scheduleId,
                        groupsStudents = preparedGroups
                    ), classId, subjectId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    if (isFromAllTab) {
                        _studentMovedFromOneGroupToAnotherFromAllTabSuccessfully.postValue(it.groupsStudents)
                    } else {
                        // Only skips posting the event; the loading state has already been cleared
                        // above.
                        if (groupIdTo.isNullOrEmpty() || groupIdFrom.isNullOrEmpty()) return@either
                        _studentMovedFromOneGroupToAnotherSuccessfully.postValue(
                            Triple(
                                groupIdFrom,
                                groupIdTo,
                                studentIdsToMove
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Removes students from groups and saves the full list. A null or empty groupId exits before
     * any loading state or request.
     */
    fun deleteStudentsFromGroup(
        scheduleId: String,
        classId: String,
        subjectId: String,
        groupId: String?,
        studentIdsToDelete: ArrayList<String>,
        groups: ArrayList<GroupStudents>, //all groups
        isFromAllTab: Boolean
    ) {
        if (groupId.isNullOrEmpty()) return

        viewLoadingService.setLoadingState(true)

        val updatedGroups: ArrayList<GroupStudentRequest>

        // From the All tab, the ids are stripped from every group, not only from groupId.
        if (isFromAllTab) {
            updatedGroups = ArrayList(groups.map {
                val studentsOnlyFromCurrentGroup = ArrayList(it.students)
                studentsOnlyFromCurrentGroup.removeAll(studentIdsToDelete)
                GroupStudentRequest(id = it.id, name = it.name, students = studentsOnlyFromCurrentGroup)
            })
        } else {
            // In the per-group view only the named group changes; the others are copied through.
            updatedGroups = ArrayList(groups.map {
                if (it.id == groupId) {
                    val updatedStudentsList = ArrayList(it.students)
                    updatedStudentsList.removeAll(studentIdsToDelete)
                    GroupStudentRequest(id = it.id, name = it.name, students = updatedStudentsList)
                } else {
                    GroupStudentRequest(id = it.id, name = it.name, students = it.students)
                }
            })
        }

        viewModelScope.launch(Dispatchers.IO) {
            editGroupsUseCase.invoke(
                Triple(
                    UpdateGroupRequest(
                        scheduleId = scheduleId,
                        groupsStudents = updatedGroups
                    ), classId, subjectId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    if (isFromAllTab) {
                        _studentDeletedFromGroupFromAllTabSuccessfully.postValue(it.groupsStudents)
                    } else {
                        _studentDeletedFromGroupSuccessfully.postValue(
                            Pair(
                                groupId,
                                studentIdsToDelete
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Appends students to one group and saves the full list. isFromAllTab only decides which
     * success event is posted.
     */
    fun addStudentToTheGroup(
        scheduleId: String,
        classId: String,
        subjectId: String,
        groupId: String?,
        studentIdsToAdd: ArrayList<String>,
        groups: ArrayList<GroupStudents>, //all groups
        isFromAllTab: Boolean
    ) {
        if (groupId.isNullOrEmpty()) return

        viewLoadingService.setLoadingState(true)

        val updatedGroups = ArrayList(groups.map {
            if (it.id == groupId) {
                val updatedList = ArrayList(it.students)
                // ArrayList.addAll keeps duplicates. An id already in the group would appear
                // twice, unlike the HashSet merge in the All-tab move.
                updatedList.addAll(studentIdsToAdd)
                GroupStudentRequest(id = it.id, name = it.name, students = updatedList)
            } else {
                GroupStudentRequest(id = it.id, name = it.name, students = it.students)
            }
        })

        viewModelScope.launch(Dispatchers.IO) {
            editGroupsUseCase.invoke(
                Triple(
                    UpdateGroupRequest(
                        scheduleId = scheduleId,
                        groupsStudents = updatedGroups
                    ), classId, subjectId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    if (isFromAllTab) {
                        _studentsAddedToGroupFromAllTabSuccessfully.postValue(
                            Pair(
                                groupId,
                                studentIdsToAdd
                            )
                        )
                    } else {
                        _studentsAddedToGroupSuccessfully.postValue(Pair(groupId, studentIdsToAdd))
                    }
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * Flattens all group memberships and intersects them with the given ids. For example, groups
     * [a,b] and [c] checked against {c,d} give {c}, so the result is true. An empty set or no
     * groups gives false.
     */
    fun checkIfAtLeastOneStudentAreAssignedToAnyGroup(
        studentIds: HashSet<String>,
        allGroups: ArrayList<GroupStudents>
    ): Boolean {
        val allGroupStudents = arrayListOf<String>()
        allGroups.forEach {
            allGroupStudents.addAll(it.students)
        }
        val intersect = allGroupStudents.intersect(studentIds)
        return intersect.isNotEmpty()
    }

    /**
     * Builds the All tab: a summary row with the group count, then each group's header and
     * students, then students in no group. It uses setValue, so it must be called on the main
     * thread.
     */
    fun setStudentListAccordingToAllTab(allGroups: ArrayList<GroupStudents>) {
        val studentsInGroupListItemList = ArrayList<StudentInGroup>()

        // Works on a copy of the roster, so removing matched students below does not change the
        // cached roster.
        val students = ArrayList(_allStudentsLiveData.value ?: arrayListOf())

        studentsInGroupListItemList.add(
            StudentInGroup(
                type = GroupStudentListItemType.ALL_GROUPS,
                title = context.resources.getString(
                    R.string.all_groups,
                    allGroups.size.toString()
                )
            )
        )

        if (allGroups.size > 1) {
            // Sorts the caller's list in place, by name as text. For example, "10" sorts before
            // "2".
            allGroups.sortBy { it.name }
        }

        for (item in allGroups) {
            val groupItems = arrayListOf<StudentInGroup>()

            groupItems.add(
                StudentInGroup(
                    type = GroupStudentListItemType.HEADER_IN_ALL_TAB,
                    title = context.resources.getString(
                        R.string.group_number,
                        item.name
                    ).uppercase(Locale("uk", "UA"))
                )
            )

            // Members are listed in the group's id order. Ids with no matching roster entry are
            // skipped.
            item.students.forEach {
                students.firstOrNull { student -> student.id == it }?.let { student ->
                    groupItems.add(
                        StudentInGroup(
                            type = GroupStudentListItemType.STUDENT,
                            student = student
                        )
                    )
                    // Removing the matched student means each student appears only once, under the
                    // first group in sorted order that lists them. Whatever remains at the end is
                    // unassigned.
                    students.remove(student)
                }
            }

            // A group with only its header, because it has no matching students, is left out
            // entirely.
            if (groupItems.size > 1) {
                studentsInGroupListItemList.addAll(groupItems)
            }
        }

        if (students.isNotEmpty()) {
            studentsInGroupListItemList.add(
                StudentInGroup(
                    type = GroupStudentListItemType.HEADER_IN_ALL_TAB,
                    title = context.getString(R.string.not_assigned_to_any_group)
                )
            )
            studentsInGroupListItemList.addAll(students.map {
                StudentInGroup(
                    type = GroupStudentListItemType.STUDENT,
                    student = it,
                )
            })
        }

        _studentsLiveData.value = studentsInGroupListItemList
    }

    /**
     * Builds the list for one group: a count header with its members, then students who are in no
     * group at all. Students who belong to other groups are omitted.
     */
    fun setStudentsList(groupStudents: GroupStudents, allGroups: ArrayList<GroupStudents>) {
        val studentsToDisplay = arrayListOf<StudentInGroup>()

        val notInvolvedStudentList = ArrayList<StudentInGroup>()

        // The header shows members over roster size. For example, 3 members in a class of 20 gives
        // "3/20". It is added only when the group has members.
        if (groupStudents.students.size > 0) {
            studentsToDisplay.add(
                StudentInGroup(
                    type = GroupStudentListItemType.HEADER,
                    title = context.getString(
                        R.string.number_of_assigned_students,
                        "${groupStudents.students.size}/${_allStudentsLiveData.value?.size}"
                    ),
                )
            )
        }
        // Iterates in roster order, so members appear in roster order rather than group order.
        _allStudentsLiveData.value?.forEach {
            if (groupStudents.students.contains(it.id)) {
                studentsToDisplay.add(
                    StudentInGroup(
                        type = GroupStudentListItemType.STUDENT,
                        student = it
                    )
                )
            } else {
                if (!checkIfStudentIsAssignedToAnyGroup(
                        it.id,
                        allGroups
                    )
                ) {
                    notInvolvedStudentList.add(
                        StudentInGroup(
                            type = GroupStudentListItemType.STUDENT,
                            student = it
                        )
                    )
                }
            }
        }

        // An empty roster posts noStudentsInClass instead of a list. A roster that has not loaded
        // yet (null) is not empty here and falls through to the next check.
        if (_allStudentsLiveData.value?.isEmpty() == true) {
            _noStudentsInClassLiveEvent.postValue(true)
        } else {
            // Nothing to show means an empty list or a header alone, with no unassigned students.
            // Every student then sits in some other group, so allStudentsAreDistributed is posted
            // instead of a list.
            if (notInvolvedStudentList.isEmpty() && studentsToDisplay.size <= 1) {
                _allStudentsAreDistributedLiveEvent.postValue(true)
            } else {
                if (notInvolvedStudentList.isNotEmpty()) {
                    studentsToDisplay.add(
                        StudentInGroup(
                            type = GroupStudentListItemType.HEADER_FOR_NOT_INVOLVED,
                            title = context.getString(R.string.not_assigned_to_any_group)
                        )
                    )
                    studentsToDisplay.addAll(notInvolvedStudentList)
                }
                _studentsLiveData.value = studentsToDisplay
            }
        }
    }

    /**
     * Deletes the subject's whole group setup by class id and subject group id, and posts true on
     * success.
     */
    fun deleteGroupSubject(
        classId: String,
        subjectGroupId: String
    ) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            deleteGroupSubjectUseCase.invoke(
                Pair(
                    classId,
                    subjectGroupId
                )
            ).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                    _errorMessageLiveEvent.postValue(it)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _subjectGroupSuccessfullyDeletedLiveEvent.postValue(true)
                }
            )
        }
    }

    /////////////////////
    /// ULTILS BLOCK ///
    ///////////////////

    private fun checkIfStudentIsAssignedToAnyGroup(
        studentId: String,
        allGroups: ArrayList<GroupStudents>
    ): Boolean {
        // Linear scan over all groups that returns as soon as any group lists the id.
        allGroups.forEach { group ->
            if (group.students.contains(studentId)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns roster students that are in no group, in roster order. It returns an empty list
     * while the roster is unloaded.
     */
    fun getNotInvolvedUsers(allGroups: ArrayList<GroupStudents>): ArrayList<UserModel> {
        val notInvolvedUsers = arrayListOf<UserModel>()

        _allStudentsLiveData.value?.forEach {
            if (!checkIfStudentIsAssignedToAnyGroup(it.id, allGroups)) {
                notInvolvedUsers.add(it)
            }
        }
        return notInvolvedUsers
    }

    fun getGroupIdOfCurrentStudent(
        studentId: String,
        allGroups: ArrayList<GroupStudents>
    ): String? {
        var groupId: String? = null
        // forEach does not stop at a match, so a student listed in several groups yields the last
        // such group's id. With no match it returns null.
        allGroups.forEach {
            if (it.students.contains(studentId)) {
                groupId = it.id
            }
        }
        return groupId
    }

    fun getStudentsOfSpecificGroup(
        groupId: String,
        allGroups: ArrayList<GroupStudents>
    ): ArrayList<UserModel> {
        // An unknown groupId gives an empty id list and so an empty result. The users come back in
        // roster order, not group order.
        val usersIdsList = allGroups.firstOrNull { it.id == groupId }?.students ?: arrayListOf()
        val usersList =
            _allStudentsLiveData.value?.filter { usersIdsList.contains(it.id) } ?: arrayListOf()

        return ArrayList(usersList)
    }

    /**
     * Builds the edit-mode version of the All tab. Groups keep the caller's order and are not
     * sorted. Unlike setStudentListAccordingToAllTab, a student listed in several groups appears
     * under each of them.
     */
    fun getListOfItemsForEditModeInAllTab(allGroups: ArrayList<GroupStudents>): ArrayList<StudentInGroupEditMode> {
        val studentsInGroupListAllTab = arrayListOf<StudentInGroupEditMode>()

        val allStudents = _allStudentsLiveData.value ?: arrayListOf()
        allGroups.forEach { group ->

            val currentGroupStudents = ArrayList<StudentInGroupEditMode>()
            // Group headers carry the group id so the edit screen can tell which group a row
            // belongs to. The not-involved header below has none.
            currentGroupStudents.add(
                StudentInGroupEditMode(
                    type = GroupStudentEnumListItemType.HEADER,
                    groupName = context.getString(
                        R.string.group_number,
                        group.name
                    ),
                    groupId = group.id
                )
            )

            group.students.forEach { id ->
                allStudents.firstOrNull { it.id == id }?.let { currentUser ->
                    currentGroupStudents.add(
                        StudentInGroupEditMode(
                            type = GroupStudentEnumListItemType.INVOLVED_STUDENT,
                            student = currentUser,
                            groupId = group.id
                        )
                    )
                }
            }

            // Groups whose ids match no roster student are left out, header included.
            if (currentGroupStudents.size > 1) {
                studentsInGroupListAllTab.addAll(currentGroupStudents)
            }
        }

        // Collects students absent from every group through the same roster scan used by
        // getNotInvolvedUsers. They are appended under their own header at the end of the list.
        val notInvolvedUsers =
            getNotInvolvedUsers(allGroups)

        if (notInvolvedUsers.isNotEmpty()) {
            studentsInGroupListAllTab.add(
                StudentInGroupEditMode(
                    type = GroupStudentEnumListItemType.HEADER,
                    groupName = context.getString(R.string.not_involved_students)
                )
            )
            studentsInGroupListAllTab.addAll(notInvolvedUsers.map {
                StudentInGroupEditMode(
                    type = GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT,
                    student = it,
                )
            })
        }

        return studentsInGroupListAllTab
    }
}
