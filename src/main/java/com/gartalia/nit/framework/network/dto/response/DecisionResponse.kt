/*
 * A description plus five boolean flags; nothing here keeps the flags mutually exclusive.
 */
package com.gartalia.nit.framework.network.dto.response

data class DecisionResponse(
    val description: String,
    val nextClass: Boolean,
    val commendationLetter: Boolean,
    val certificateHonors: Boolean,
    val finishedSchool: Boolean,
    val repeatCourse: Boolean
)
