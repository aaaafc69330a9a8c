/*
 * Removes one captured student through the view model from whatever group the fragment's groupId
 * currently holds. It also passes the args ids, the groups list and the all-tab state.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

internal class DeleteStudentFromGroupAction(
    private val fragment: GroupsFragment,
    private val student: UserModel
) : () -> Unit {
    override fun invoke() = fragment.viewModel.deleteStudentsFromGroup(
        fragment.args.group.scheduleId,
        fragment.args.group.classId,
        fragment.args.group.id,
        fragment.groupId,
        arrayListOf(student.id),
        fragment.args.group.groupsStudents,
        fragment.groupSelectorAdapter.isAllTabSelected()
    )
}
