package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Data class для преобразования данных из ответа
 */
data class GroupDataResponse(
    @SerializedName("classId")
    val classId: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("students")
    val students: ArrayList<String>
)
