/*
 * Removes one captured student through the view model. Instead of using the fragment's groupId, it
 * looks up the student's own group in the args groups list, so it works even when that group is
 * not the one shown.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

internal class DeleteStudentFromCurrentGroupAction(
    private val fragment: GroupsFragment,
    private val student: UserModel
) : () -> Unit {
    override fun invoke() = fragment.viewModel.deleteStudentsFromGroup(
        fragment.args.group.scheduleId,
        fragment.args.group.classId,
        fragment.args.group.id,
        fragment.viewModel.getGroupIdOfCurrentStudent(
            student.id,
            fragment.args.group.groupsStudents
        ),
        arrayListOf(student.id),
        fragment.args.group.groupsStudents,
        fragment.groupSelectorAdapter.isAllTabSelected()
    )
}
