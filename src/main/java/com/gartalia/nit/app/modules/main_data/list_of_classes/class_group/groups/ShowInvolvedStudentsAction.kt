/*
 * Shows the students of the fragment's current group in edit mode. Each student is wrapped as an
 * INVOLVED_STUDENT item, and the edit-list adapter is attached to the recycler view.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

internal class ShowInvolvedStudentsAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    override fun invoke() {
        // When groupId is null nothing runs, so the previous list and adapter stay on screen.
        fragment.groupId?.let {
            fragment.showEditModeView(false)
            fragment.editStudentListAdapter.setList(
                fragment.viewModel.getStudentsOfSpecificGroup(
                    it, fragment.args.group.groupsStudents
                ).map { classmate ->
                    StudentInGroupEditMode(
                        GroupStudentEnumListItemType.INVOLVED_STUDENT,
                        classmate
                    )
                })
            fragment.binding.selectedStudentsCounter.setMode(false)
            fragment.binding.studentsRecyclerView.adapter = fragment.editStudentListAdapter
        }
    }
}
