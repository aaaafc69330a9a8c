/*
 * Holds one list row: an item type plus an optional student and title, both null by default.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

data class StudentInGroup(
    val type: GroupStudentListItemType,
    val student: UserModel? = null,
    val title: String? = null,
)
