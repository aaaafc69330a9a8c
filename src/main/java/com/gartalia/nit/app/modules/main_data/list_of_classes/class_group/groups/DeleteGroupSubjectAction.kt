/*
 * Asks the view model to delete the args group's subject, identified by its class id and its id.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

internal class DeleteGroupSubjectAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    override fun invoke() = fragment.viewModel.deleteGroupSubject(
        fragment.args.group.classId,
        fragment.args.group.id
    )
}
