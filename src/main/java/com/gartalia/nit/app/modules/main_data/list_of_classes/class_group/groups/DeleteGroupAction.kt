/*
 * Asks the view model to delete the captured group. It passes the args group's schedule, class and
 * own ids, the captured group's id and the args groups list.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.framework.network.dto.response.GroupStudents

internal class DeleteGroupAction(
    private val fragment: GroupsFragment,
    private val group: GroupStudents
) : () -> Unit {
    override fun invoke() =
        fragment.viewModel.deleteGroup(
            fragment.args.group.scheduleId,
            fragment.args.group.classId, fragment.args.group.id, group.id,
            fragment.args.group.groupsStudents
        )
}
