/*
 * Address record; the JSON key "class" is a reserved Kotlin word, so it binds to classIndex
 * instead.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class LeaveAddress(
    val city: String,
    val cityId: String,
    @SerializedName("class")
    val classIndex: String,
    val region: String,
    val regionId: String,
    val school: String,
    val schoolId: String
)
