/*
 * Bundles the study plan data and its entity details, so that EditStudyPlanUseCase can take them
 * as one params value.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanData
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs

data class EditStudyPlanUseCaseParams(
    val studyPlanData: CreateEditStudyPlanData,
    val details: StudyPlanEntityArgs
)
