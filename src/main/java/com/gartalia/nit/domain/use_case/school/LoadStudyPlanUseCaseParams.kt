/*
 * Input for loading a study plan page, where a non-null group overrides the subject's journal.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.school.JournalClassModel

data class LoadStudyPlanUseCaseParams(
    val classId: String,
    val group: JournalClassModel.ClassSubjectModel.ClassGroupModel?,
    val subject: JournalClassModel.ClassSubjectModel,
    val skip: Int
)
