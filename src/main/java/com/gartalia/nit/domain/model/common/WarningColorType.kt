/*
 * Gson maps the JSON values "0", "1" and "2" to these warning colors.
 */
package com.gartalia.nit.domain.model.common

import com.google.gson.annotations.SerializedName

enum class WarningColorType {
    @SerializedName("0")
    RED,
    @SerializedName("1")
    BLUE,
    @SerializedName("2")
    YELLOW
}
