/*
 * Puts the fragment into edit mode for the all tab. It fills the edit-list adapter with the view
 * model's all-tab items, built from the args groups list, then attaches that adapter.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

internal class ShowAllTabEditModeAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showEditModeView(true)
        fragment.binding.selectedStudentsCounter.setMode(false)
        fragment.editStudentListAdapter.setList(
            fragment.viewModel.getListOfItemsForEditModeInAllTab(
                fragment.args.group.groupsStudents
            )
        )
        fragment.binding.studentsRecyclerView.adapter = fragment.editStudentListAdapter
    }
}
