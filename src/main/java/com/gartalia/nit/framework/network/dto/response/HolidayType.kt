/*
 * Gson maps the string codes "0" to "3" onto these four holiday categories.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class HolidayType {
    @SerializedName("0")
    HOLIDAY,

    @SerializedName("1")
    DAY_OFF,

    @SerializedName("2")
    QUARANTINE,

    @SerializedName("3")
    OTHER
}
