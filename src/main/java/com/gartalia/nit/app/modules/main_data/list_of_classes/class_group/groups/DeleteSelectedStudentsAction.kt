/*
 * Asks the view model to remove the edit-list adapter's selected students, passed by id, from the
 * fragment's current groupId.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

internal class DeleteSelectedStudentsAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    /**
     * The last argument tells the view model whether the all tab is selected.
     */
    override fun invoke() = fragment.viewModel.deleteStudentsFromGroup(
        fragment.args.group.scheduleId,
        fragment.args.group.classId,
        fragment.args.group.id,
        fragment.groupId,
        ArrayList(fragment.editStudentListAdapter.selectedUsers
            .map { it.id }),
        fragment.args.group.groupsStudents,
        fragment.groupSelectorAdapter.isAllTabSelected()
    )
}
