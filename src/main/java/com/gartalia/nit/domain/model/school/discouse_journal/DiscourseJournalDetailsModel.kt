package com.gartalia.nit.domain.model.school.discouse_journal

import com.gartalia.nit.framework.network.dto.response.EducationFormType

/**
 * One page of a discourse journal: marks is indexed as [student][day], and a null cell means no
 * mark and no block.
 */
data class DiscourseJournalDetailsModel(
    val students: List<DiscourseJournalUserModel>,
    val days: List<DiscourseJournalDayModel>,
    val marks: List<List<DiscourseJournalMarkModel?>>,
    val startingDate: String?,
    val endingDate: String?,
    val maxPage: Int
) {
    data class DiscourseJournalDayModel(
        val id: String,
        val date: String
    )

    data class DiscourseJournalUserModel(
        val id: String,
        val firstName: String,
        val lastName: String,
        val educationFormType: EducationFormType
    ) {
        val displayName: String
            get() = "$lastName $firstName"
    }

    /**
     * id is null for a blocked day that holds no mark.
     */
    data class DiscourseJournalMarkModel(
        val id: String?,
        val columnId: String,
        var isAbsent: Boolean,
        val isBlocked: Boolean
    )
}
