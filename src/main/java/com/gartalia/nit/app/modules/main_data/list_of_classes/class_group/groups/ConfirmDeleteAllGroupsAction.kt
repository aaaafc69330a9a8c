/*
 * Callback that asks for confirmation before deleting all groups of the args group's subject. The
 * dialog text names that subject, and the dialog is given a DeleteGroupSubjectAction as its delete
 * action.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog

internal class ConfirmDeleteAllGroupsAction(
    private val fragment: GroupsFragment
) : () -> Unit {
    override fun invoke() {
        GeneralDeleteDialog(
            fragment.resources.getString(
                R.string.are_you_sure_you_want_to_delete_all_groups_from_subject,
                fragment.args.group.subject
            ),
            deleteAction = DeleteGroupSubjectAction(fragment)
        ).show(fragment.requireActivity().supportFragmentManager, "GeneralDeleteDialog")
    }
}
