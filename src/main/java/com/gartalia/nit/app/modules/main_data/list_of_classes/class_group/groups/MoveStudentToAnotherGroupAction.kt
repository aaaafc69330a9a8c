/*
 * Looks up which group in the args groups list holds the student. Only when a group is found does
 * it start the fragment's move flow for that student from that group; otherwise it does nothing.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

internal class MoveStudentToAnotherGroupAction(
    private val fragment: GroupsFragment
) : (UserModel) -> Unit {
    override fun invoke(student: UserModel) {
        fragment.viewModel.getGroupIdOfCurrentStudent(
            student.id,
            fragment.args.group.groupsStudents
        )?.let { fragment.moveStudentsToAnotherGroup(arrayListOf(student), it) }
    }
}
