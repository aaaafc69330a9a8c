/*
 * Gson model of a school summary, holding one class, that class's teacher contact details and the
 * school's class list.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The class and teacher fields are nullable, so they can be absent; schoolName and classes are
 * declared non-null.
 */
data class SchoolInfoResponse(
    @SerializedName("classId")
    val classId: String?,
    @SerializedName("className")
    val className: String?,
    @SerializedName("schoolName")
    val schoolName: String,
    @SerializedName("teacherFullName")
    val teacherFullName: String?,
    @SerializedName("teacherId")
    val teacherId: String?,
    @SerializedName("teacherImg")
    val teacherImg: String?,
    @SerializedName("teacherName")
    val teacherName: String?,
    @SerializedName("teacherPhoneNumber")
    val teacherPhoneNumber: String?,
    @SerializedName("hasNushRule")
    val hasNushRule: Boolean?,
    @SerializedName("classes")
    val classes: ArrayList<SchoolClassResponse>
) {
    data class SchoolClassResponse(
        val id: String,
        val name: String,
        val hasNushRule: Boolean
    )
}
