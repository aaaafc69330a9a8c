package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Журнальная запись
 */
data class DiscourseJournalRecordResponse(

    /**
     * Комментарий
     */
    @SerializedName("comment")
    val comment: String?,

    /**
     * Контент записи
     */
    @SerializedName("content")
    val content: String,

    /**
     * Дата записи
     */
    @SerializedName("date")
    val date: String,

    /**
     * Id записи
     */
    @SerializedName("id")
    val id: String

)
