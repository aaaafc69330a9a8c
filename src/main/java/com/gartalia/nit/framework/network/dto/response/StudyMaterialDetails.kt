/*
 * Groups a study material's class, subject, schedule, teachers and attachments; the single teacher
 * may be null, unlike the teachers list.
 */
package com.gartalia.nit.framework.network.dto.response

data class StudyMaterialDetails(
    val classId: String,
    val subject: String,
    val scheduleId: String,
    val isFds: Boolean,
    val teacher: Teacher?,
    val teachers: ArrayList<Teacher>,
    val groupAttachments: ArrayList<GroupAttachments>,
    val attachments: ArrayList<Attachment>
)
