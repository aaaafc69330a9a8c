/*
 * Lesson type as Gson reads it, with the serialized names "0", "1" and "2" bound to these
 * constants in order.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class LessonType {
    @SerializedName("0")
    NORMAL,

    @SerializedName("1")
    NUMERATOR,

    @SerializedName("2")
    DENOMINATOR
}
