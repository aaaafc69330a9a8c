/*
 * Maps an academic year's start and end years and its two semesters from JSON through Gson.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class SemestersInfoResponse(
    @SerializedName("yearStart")
    val yearStart: Int,
    @SerializedName("yearEnd")
    val yearEnd: Int,
    @SerializedName("firstSemester")
    val firstSemester: Semester,
    @SerializedName("secondSemester")
    val secondSemester: Semester
) {
    /**
     * Inside this class the nested Semester is used instead of the top-level one, so each semester
     * field holds only an id and a number.
     */
    data class Semester(
        @SerializedName("id")
        val id: String,
        @SerializedName("semester")
        val semester: Int
    )
}
