/*
 * Gender values that Gson reads and writes as the strings "0", "1" and "2".
 */
package com.gartalia.nit.domain.model.user

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("0") MALE,
    @SerializedName("1") FEMALE,
    @SerializedName("2") OTHER
}
