/*
 * Callback that wraps one student in a single-item list and hands it to the fragment's
 * group-adding method.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

internal class AddStudentToGroupAction(private val fragment: GroupsFragment) : (UserModel) -> Unit {
    override fun invoke(student: UserModel) =
        fragment.addStudentToGroup(arrayListOf(student))
}
