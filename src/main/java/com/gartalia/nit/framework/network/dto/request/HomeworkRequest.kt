/*
 * Submits one user's answer to a homework together with its attachment ids.
 */
package com.gartalia.nit.framework.network.dto.request

import java.util.ArrayList

data class HomeworkRequest(
    val userId: String,
    val answer: String,
    val HomeworkAttachmentIds: ArrayList<String>,
    val homeworkId: String
)
