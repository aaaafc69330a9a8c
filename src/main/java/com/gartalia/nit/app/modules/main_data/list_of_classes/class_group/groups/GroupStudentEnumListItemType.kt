/*
 * Names the three row kinds of a group student list, each with its own integer code from 0 to 2.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

enum class GroupStudentEnumListItemType(val type: Int) {
    HEADER(0),
    INVOLVED_STUDENT(1),
    NOT_INVOLVED_STUDENT(2)
}
