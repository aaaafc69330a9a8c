/*
 * Weekdays Monday to Saturday, which Gson maps from the JSON values "1" to "6".
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class Day{
    @SerializedName("1")MON,
    @SerializedName("2")TUE,
    @SerializedName("3")WED,
    @SerializedName("4")THU,
    @SerializedName("5")FRI,
    @SerializedName("6")SAT
}
