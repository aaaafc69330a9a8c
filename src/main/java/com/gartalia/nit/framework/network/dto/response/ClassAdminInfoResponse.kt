/*
 * Admin view of one class, with its number and letter kept separately and its subjects.
 */
package com.gartalia.nit.framework.network.dto.response

data class ClassAdminInfoResponse(
    val id: String,
    val name: String,
    val number: Int,
    val letter: String,
    val subjects: ArrayList<SubjectAdminInfoResponse>
)
