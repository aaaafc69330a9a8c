/*
 * Gson-mapped journal classes payload: a list of classes with a total count, where each class
 * holds its subjects and each subject holds its groups. Every nested type maps one JSON object
 * level, and each field binds to the key named in its SerializedName annotation.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class JournalClassesResponse(
    @SerializedName("data")
    val data: List<ClassResponse>,
    @SerializedName("total")
    val total: Int
) {
    /**
     * One class, identified by id and described by a name, a number and a letter, with the
     * subjects taught in it.
     */
    data class ClassResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("number")
        val number: Int,
        @SerializedName("letter")
        val letter: String,
        @SerializedName("subjects")
        val subjects: List<SubjectResponse>
    ) {
        /**
         * Here journalId is declared nullable, unlike the non-null journalId on each
         * GroupResponse, so a subject may carry no journal of its own.
         */
        data class SubjectResponse(
            @SerializedName("groups")
            val groups: List<GroupResponse>,
            @SerializedName("subject")
            val subject: String,
            @SerializedName("journalId")
            val journalId: String?,
            @SerializedName("isFds")
            val isFds: Boolean
        ) {
            data class GroupResponse(
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("journalId")
                val journalId: String
            )
        }
    }
}
