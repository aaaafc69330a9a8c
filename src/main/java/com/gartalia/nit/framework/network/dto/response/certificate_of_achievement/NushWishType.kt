/*
 * Maps the serialized strings "0" and "1" to the two wish sources when Gson reads or writes this
 * enum.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import com.google.gson.annotations.SerializedName

enum class NushWishType{
    @SerializedName("0")
    TEACHER_RECOMMENDATION,
    @SerializedName("1")
    PARENT_WISH
}
