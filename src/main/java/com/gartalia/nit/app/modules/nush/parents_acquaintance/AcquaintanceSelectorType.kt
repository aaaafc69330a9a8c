/*
 * Row kinds for the acquaintance list; each int code is used as a RecyclerView view type.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

enum class AcquaintanceSelectorType(val type: Int) {
    TITLE(0),
    STUDENT(1),
}
