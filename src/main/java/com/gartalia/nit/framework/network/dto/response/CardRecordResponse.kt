/*
 * Holds one user's card record within a class: optional arrive and leave dates and transfer ids,
 * nested leave details and total final mark, and boolean flags for the outcome.
 */
package com.gartalia.nit.framework.network.dto.response

/**
 * Only the dates, transfer ids and description are declared nullable, so leaveDetails and
 * totalFinalMark are typed as always present.
 */
data class CardRecordResponse(
    val id : String,
    val classId : String,
    val userId : String,
    val arriveDate : String?,
    val leaveDate : String?,
    val arriveTransferId : String?,
    val leaveTransferId : String?,
    val description : String?,
    val leaveDetails : LeaveDetails,
    val nextClass : Boolean,
    val commendationLetter : Boolean,
    val certificateHonors : Boolean,
    val finishedSchool : Boolean,
    val repeatCourse : Boolean,
    val droppedSchool : Boolean,
    val totalFinalMark : TotalFinalMark
)
