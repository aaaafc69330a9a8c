/*
 * One mark as the server returns it, which toDiaryMark copies into a DiaryMark.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

data class MyMarkResponse(
    val id: String,
    val rating: Int?,
    val customMark: CustomMarkType?,
    val leveledMark: LeveledAssessmentType?,
    @SerializedName("isVerbalFormed")
    val verbalMark: Boolean?,
    val subject: String,
    val type: JournalDayType,
    val description: String?,
    val absense: AbsenceType?,
    var date: String
) {
    /**
     * Builds the DiaryMark positionally: its first, second, third and fifth arguments are empty
     * strings, while id, subject and type are not passed; rating becomes its decimal text, so 5
     * gives "5" and null stays null.
     */
    fun toDiaryMark(): DiaryMark =
        DiaryMark(
            "",
            "",
            "",
            date,
            "",
            description,
            absense,
            rating?.toString(),
            customMark,
            leveledMark,
            verbalMark
        )
}
