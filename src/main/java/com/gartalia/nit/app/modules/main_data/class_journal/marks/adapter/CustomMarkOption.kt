/*
 * Holds one mark choice; data-class equality lets the adapter match it against the pre-selected
 * option.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter

import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

data class CustomMarkOption(
    val customMarkType: CustomMarkType?,
    val isVerbalMark: Boolean?,
    val leveledMark: LeveledAssessmentType?
)
