/*
 * Maps JSON school-type codes to constants, each holding a string resource id for its localized
 * name; code 3 has no constant.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

enum class SchoolType(val resId: Int) {
    @SerializedName("0") SCHOOL(R.string.school_type_school),
    @SerializedName("1") LYCEUM(R.string.school_type_lyceum),
    @SerializedName("2") GYMNASIUM(R.string.scholl_type_gymnasium),
    @SerializedName("4") SUPPORT_INSTITUTION(R.string.support_institution)
}
