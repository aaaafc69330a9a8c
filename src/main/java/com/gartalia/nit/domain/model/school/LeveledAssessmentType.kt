/*
 * Maps Gson codes "0" to "3" onto four assessment levels, each with a one-letter description.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName

enum class LeveledAssessmentType(val description: String) {
    @SerializedName("0")
    ELEMENTARY("П"),
    @SerializedName("1")
    MEDIUM("С"),
    @SerializedName("2")
    SUFFICIENT("Д"),
    @SerializedName("3")
    HIGH("В");
}
