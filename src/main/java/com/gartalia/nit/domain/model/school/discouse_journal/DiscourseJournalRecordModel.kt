package com.gartalia.nit.domain.model.school.discouse_journal

import com.gartalia.nit.framework.network.dto.response.DiscourseJournalRecordResponse

/**
 * A record of a discourse journal; the edit sheet changes date, comment and content in place.
 */
data class DiscourseJournalRecordModel(
    val id: String,
    var comment: String?,
    var content: String,
    var date: String
) {
    companion object {
        fun fromResponse(response: DiscourseJournalRecordResponse): DiscourseJournalRecordModel {
            return DiscourseJournalRecordModel(
                id = response.id,
                comment = response.comment,
                content = response.content,
                date = response.date
            )
        }
    }
}
