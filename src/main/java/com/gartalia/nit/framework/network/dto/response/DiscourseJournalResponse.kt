package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Журнал учителя
 */
data class DiscourseJournalResponse(

    /**
     * Количество записей в журнале
     */
    @SerializedName("contentCount")
    val contentCount: Int?,

    /**
     * Id
     */
    @SerializedName("id")
    val id: String,

    /**
     * Id журнала
     */
    @SerializedName("journalId")
    val journalId: String,

    /**
     * Дата последней записи
     */
    @SerializedName("lastRecordDate")
    val lastRecordDate: String?,

    /**
     * Название предмета
     */
    @SerializedName("subjectName")
    val subjectName: String,

    /**
     * Id учителя
     */
    @SerializedName("teacherId")
    val teacherId: String

)
