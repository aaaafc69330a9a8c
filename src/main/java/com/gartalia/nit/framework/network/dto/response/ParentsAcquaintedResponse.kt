/*
 * One pupil's parent record: the linked parent names, whether parents have access and are
 * acquainted, and an optional decision.
 */
package com.gartalia.nit.framework.network.dto.response

data class ParentsAcquaintedResponse(
    val userName: String,
    val userId: String,
    val parents: ArrayList<String>,
    val decision: DecisionResponse?,
    val parentsHaveAccess: Boolean,
    val parentsAreAquinted: Boolean
)
