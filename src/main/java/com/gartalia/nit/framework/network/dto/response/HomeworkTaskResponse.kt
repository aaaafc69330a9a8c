/*
 * Gson-mapped response for one homework task, holding its subject, journal, date, optional text
 * content, how many students marked it done, and its attachments.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class HomeworkTaskResponse (
    @SerializedName("attachments") val attachments: List<Attachment>,
    @SerializedName("content") val content: String?,
    @SerializedName("date") val date: String,
    @SerializedName("doneCount") val doneCount: Int,
    @SerializedName("id") val id: String,
    @SerializedName("journalId") val journalId: String,
    @SerializedName("studentsCount") val studentsCount: Int,
    @SerializedName("subject") val subject: String
) {
    /**
     * One attached file, with only its name, path and id mapped.
     */
    data class Attachment (
        @SerializedName("fileName") val fileName: String,
        @SerializedName("filePath") val filePath: String,
        @SerializedName("id") val id: String
    )
}
