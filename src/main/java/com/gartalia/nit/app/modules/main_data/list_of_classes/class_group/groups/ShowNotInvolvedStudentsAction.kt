/*
 * Shows the view model's not-involved users for the args groups list in edit mode. Each user is
 * wrapped as a NOT_INVOLVED_STUDENT item, then the edit-list adapter is attached.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

internal class ShowNotInvolvedStudentsAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showEditModeView(false)
        // Unlike the all-tab and involved views, this view sets the counter mode to true.
        fragment.binding.selectedStudentsCounter.setMode(true)
        fragment.editStudentListAdapter.setList(ArrayList(fragment.viewModel.getNotInvolvedUsers(fragment.args.group.groupsStudents)
            .map { classmate ->
                StudentInGroupEditMode(
                    GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT,
                    classmate
                )
            }))
        fragment.binding.studentsRecyclerView.adapter = fragment.editStudentListAdapter
    }
}
