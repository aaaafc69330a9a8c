/*
 * Callback that opens a confirmation dialog for removing one student from a group. The text shows
 * the student's last name, then first name, and the dialog is given a
 * DeleteStudentFromCurrentGroupAction bound to that same student as its delete action.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.domain.model.user.UserModel

internal class ConfirmDeleteStudentFromGroupAction(
    private val fragment: GroupsFragment
) : (UserModel) -> Unit {
    override fun invoke(student: UserModel) {
        GeneralDeleteDialog(
            fragment.resources.getString(
                R.string.are_you_sure_you_want_to_delete_this_student_from_group,
                student.lastName + " " + student.firstName
            ),
            deleteAction = DeleteStudentFromCurrentGroupAction(fragment, student)
        ).show(fragment.requireActivity().supportFragmentManager, "GeneralDeleteDialog")
    }
}
