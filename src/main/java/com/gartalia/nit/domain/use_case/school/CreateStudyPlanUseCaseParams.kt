/*
 * Groups a CreateEditStudyPlanData and a StudyPlanEntityArgs into one immutable value, with the
 * equality and copy of a data class.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanData
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs

data class CreateStudyPlanUseCaseParams(
    val studyPlanData: CreateEditStudyPlanData,
    val details: StudyPlanEntityArgs,
)
