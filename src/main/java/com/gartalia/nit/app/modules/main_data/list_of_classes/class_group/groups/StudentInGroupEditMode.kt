/*
 * Pairs a GroupStudentEnumListItemType with an optional student, group name and group id, each
 * null unless set.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.domain.model.user.UserModel

data class StudentInGroupEditMode(
    val type: GroupStudentEnumListItemType,
    val student: UserModel? = null,
    val groupName: String? = null,
    val groupId: String? = null,
)
