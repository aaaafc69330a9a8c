/*
 * Describes the JSON body of a study plan response as read by Gson: a list of lesson entries, each
 * carrying homework text, attachments and links, plus counters and the first free lesson slot. The
 * nested classes mirror how the JSON objects are nested.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import java.util.ArrayList

data class StudyPlanResponse(
    @SerializedName("data")
    val studyPlansEntities: List<StudyPlanEntityResponse>,
    @SerializedName("firstFreeNumberOfLesson")
    val firstFreeNumberOfLesson: Int,
    @SerializedName("firstFreePlanDate")
    val firstFreePlanDate: String?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("ucheckedHomeworkCount")
    val ucheckedHomeworkCount: Int
) {
    /**
     * One lesson in the plan; urls is parsed straight into the domain type
     * HomeworkTaskModel.HomeWorkLink, so changing that class changes what this response accepts.
     */
    data class StudyPlanEntityResponse(
        @SerializedName("day")
        val day: String,
        @SerializedName("homework")
        val homework: String?,
        @SerializedName("homeworkAttachments")
        val homeworkAttachments: List<HomeworkAttachmentResponse>,
        @SerializedName("homeworkDate")
        val homeworkDate: String?,
        @SerializedName("homeworkId")
        val homeworkId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("isRequiredToSubmit")
        val isRequiredToSubmit: Boolean,
        @SerializedName("journalId")
        val journalId: String,
        @SerializedName("lesson")
        val lesson: Int,
        @SerializedName("lessonContent")
        val lessonContent: String,
        @SerializedName("urls")
        val urls : ArrayList<HomeworkTaskModel.HomeWorkLink>,
    ) {
        data class HomeworkAttachmentResponse(
            @SerializedName("fileName")
            val fileName: String,
            @SerializedName("filePath")
            val filePath: String,
            @SerializedName("id")
            val id: String
        )
    }
}
