/*
 * Carries one student's decision for a class: six separate Boolean outcome flags, the rule set
 * behind it, and the subjects, domains and achievements it covers.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class NushDecisionResponse (
    val id: String,
    val classId: String,
    val userId: String,
    val leaveDate: String?,
    val leaveTransferId: String?,
    val description: String?,
    val leaveDetails: String?,
    val nextClass: Boolean,
    val commendationLetter: Boolean,
    val certificateHonors: Boolean,
    val finishedSchool: Boolean,
    val repeatCourse: Boolean,
    val droppedSchool: Boolean,
    val rule: NushDecisionRules,
    val subjects : ArrayList<NushSubject>,
    val domains : ArrayList<NushDomain>,
    val achievements: ArrayList<NushAchievement>
)
