package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Информация о пользователе
 */
data class DiscourseJournalUserInfoResponse(

    /**
     * Имя пользователя
     */
    @SerializedName("firstName")
    val firstName: String,

    /**
     * Полное фио пользователя
     */
    @SerializedName("fullName")
    val fullName: String,

    /**
     * Фамилия пользователя
     */
    @SerializedName("lastName")
    val lastName: String,

    /**
     * Отчество пользователя
     */
    @SerializedName("middleName")
    val middleName: String,

    /**
     * Id пользователя
     */
    @SerializedName("userId")
    val userId: String

)
