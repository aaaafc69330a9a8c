/*
 * Marks for one subject; the list may be null, so readers must handle it missing.
 */
package com.gartalia.nit.framework.network.dto.response

data class MyMarksSubjectResponse(
    val subject: String,
    val marks: ArrayList<MyMarkResponse>?
)
