/*
 * Holds one diary subject entry, with its homework, marks, attachments and links, as an immutable
 * Serializable value.
 */
package com.gartalia.nit.framework.network.dto.response

import java.io.Serializable

/**
 * Only subject, isChecked and isRequiredToSubmit are non-null, so readers must handle every other
 * field being absent.
 */
data class DiarySubject(
    val number: Int?,
    val subject: String,
    val homework: String?,
    val homeworkId: String?,
    val name: String?,
    val isFds: Boolean?,
    val homeworkImplementationId: String?,
    val lessonContent: String?,
    val marks: ArrayList<DiaryMark>?,
    val homeworkAttachments: ArrayList<HomeworkAttachments>?,
    val isChecked: Boolean,
    val isRequiredToSubmit: Boolean,
    val urls: ArrayList<DiaryHomeWorkLink>?,
): Serializable
