/*
 * Maps the Gson codes "0" to "4" for a user's role onto constants, each holding the string
 * resource id of its display label.
 */
package com.gartalia.nit.domain.model.user

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

enum class UserType(val nameRes: Int) {
    @SerializedName("0")
    PARENT(R.string.type_parent),
    @SerializedName("1")
    CHILD(R.string.type_student),
    @SerializedName("2")
    TEACHER(R.string.type_teacher),
    @SerializedName("3")
    ADMIN(R.string.type_admin),
    @SerializedName("4")
    DIRECTOR(R.string.type_director)
}
