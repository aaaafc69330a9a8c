/*
 * Input for loading one journal page: the class, its semester and the page number.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.domain.model.school.SemestersInfoModel

data class LoadVisitingJournalUseCaseParams(
    val classId: String,
    val semester: SemestersInfoModel.Semester,
    val page: Int
)
