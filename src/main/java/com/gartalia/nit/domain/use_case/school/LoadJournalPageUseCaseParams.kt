/*
 * Holds the inputs for LoadJournalPageUseCase. A non-null group overrides the subject's journal,
 * and pageNumber -1 requests the relevant page.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.school.JournalClassModel

data class LoadJournalPageUseCaseParams(
    val classId: String,
    val group: JournalClassModel.ClassSubjectModel.ClassGroupModel?,
    val subject: JournalClassModel.ClassSubjectModel,
    val pageNumber: Int
)
