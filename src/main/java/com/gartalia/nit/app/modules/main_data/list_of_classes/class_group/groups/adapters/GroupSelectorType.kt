/*
 * Kinds of selector tab, each with its RecyclerView view-type number.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters

enum class GroupSelectorType (val type: Int) {
    PLUS (0),
    ALL(1),
    GROUP(2)
}
