/*
 * Publishes each newly loaded chunk of study plan entries on its own, then merges it into the
 * accumulated study plan.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.StudyPlanModel

internal class StudyPlanChunkLoadedHandler(
    private val viewModel: ClassJournalViewModel
) : (StudyPlanModel) -> Unit {

    override fun invoke(studyPlanModel: StudyPlanModel) {
        viewModel._studyPlansChunkData.postValue(studyPlanModel.studyPlanEntries)
        val oldData = viewModel._currentStudyPlanData.value
        // With no study plan yet, the whole chunk becomes the study plan. Otherwise its entries
        // are appended to the existing list in place, so no new value is posted for it.
        if (oldData == null) {
            viewModel._currentStudyPlanData.setValue(studyPlanModel)
        } else {
            oldData.studyPlanEntries.addAll(studyPlanModel.studyPlanEntries)
        }
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
