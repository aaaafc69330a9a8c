/*
 * Names the five row kinds of a group student list, each with its own integer code from 0 to 4.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

enum class GroupStudentListItemType(val type: Int) {
    ALL_GROUPS(0),
    /**
     * HEADER is 1 here but 0 in GroupStudentEnumListItemType, so codes from the two enums cannot
     * be swapped.
     */
    HEADER(1),
    STUDENT(2),
    HEADER_IN_ALL_TAB(3),
    HEADER_FOR_NOT_INVOLVED(4)
}
