/*
 * Holds one school discourse journal as a parcelable record whose fields Gson maps by the
 * annotated names. fromResponse builds it from the network response type. Identity rests on id
 * alone, so sets and maps treat two journals with the same id as one, even when their counts,
 * dates or subject names differ.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscourseJournal(
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("id") val id: String,
    @SerializedName("journalId") val journalId: String,
    @SerializedName("lastRecordDate") val lastRecordDate: String?,
    @SerializedName("subjectName") var subjectName: String,
    @SerializedName("teacherId") val teacherId: String
) : Parcelable {
    companion object {
        /**
         * Copies each response field one to one. The nullable contentCount and lastRecordDate are
         * passed through as given.
         */
        fun fromResponse(response: DiscourseJournalResponse) = DiscourseJournal(
            contentCount = response.contentCount,
            id = response.id,
            journalId = response.journalId,
            lastRecordDate = response.lastRecordDate,
            subjectName = response.subjectName,
            teacherId = response.teacherId
        )
    }

    // Journals are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiscourseJournal

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id to stay consistent with equals. subjectName is a var but plays no part in the
     * hash, so changing it keeps a journal's place in a hash set.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
