/*
 * Groups seven school use cases for journal work (column creation, deleting days, marks and study
 * plans, editing marks, and loading study plan pages and competences) into one object with
 * read-only properties, so a consumer can take them as one dependency.
 */
package com.gartalia.nit.common

import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import com.gartalia.nit.domain.use_case.school.DeleteJournalDayUseCase
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase
import com.gartalia.nit.domain.use_case.school.DeleteStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.EditMarkUseCase
import com.gartalia.nit.domain.use_case.school.LoadCompetencesUseCase
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanPageUseCase

class JournalBundle(
    val createJournalColumnUseCase: CreateJournalColumnUseCase,
    val deleteJournalDayUseCase: DeleteJournalDayUseCase,
    val loadStudyPlanPageUseCase: LoadStudyPlanPageUseCase,
    val deleteStudyPlanUseCase: DeleteStudyPlanUseCase,
    val deleteMarkUseCase: DeleteMarkUseCase,
    val editMarkUseCase: EditMarkUseCase,
    val loadCompetencesUseCase: LoadCompetencesUseCase
)
