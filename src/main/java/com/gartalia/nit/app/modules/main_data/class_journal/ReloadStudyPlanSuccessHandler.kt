/*
 * Applies a freshly loaded study plan to the view model. Permissions are always set first. After
 * that, either only a few plan fields are patched in place, or the whole plan, the screen state
 * and the reload flag are published. The loading indicator is switched off at the end in both
 * cases.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.domain.model.school.StudyPlanModel

internal class ReloadStudyPlanSuccessHandler(
    private val viewModel: ClassJournalViewModel,
    private val updateOnlyButtonState: Boolean
) : (StudyPlanModel) -> Unit {

    override fun invoke(studyPlanModel: StudyPlanModel) {
        // checkNotNull throws IllegalStateException when no page data is loaded, before anything
        // is posted or the loading state is cleared.
        viewModel.setStudyPlanPermissions(studyPlanModel, checkNotNull(viewModel._currentPageData.value))

        // Check if must update only button state or reload everything
        if (updateOnlyButtonState) {
            viewModel._studyPlanUpdate.postValue(studyPlanModel)

            // Fields are mutated on the existing value without posting it, so observers of the
            // plan data are not notified of these changes; when the value is null, nothing is
            // copied.
            viewModel._currentStudyPlanData.value?.apply {
                firstFreePlanDate = studyPlanModel.firstFreePlanDate
                firstFreeNumberOfLesson = studyPlanModel.firstFreeNumberOfLesson
                totalRecords = studyPlanModel.totalRecords
            }
        } else {
            viewModel._currentStudyPlanData.postValue(studyPlanModel)

            // The screen state is patched in place and is skipped entirely when its value is null.
            viewModel._screenState.value?.apply {
                // A plan counts as filled when it has entries or more than 100 unchecked homeworks
                studyPlanHasData = (studyPlanModel.studyPlanEntries.isNotEmpty()
                        || (studyPlanModel.uncheckedHomeworkCount > Constants.MAX_UNCHECKED_HOMEWORKS_COUNT))
            }

            viewModel._studyPlanUpdate.postValue(studyPlanModel)
            viewModel._studyPlanReloaded.postValue(true)
        }

        // Reached on both paths, so the loading indicator ends even when only the button state was
        // updated.
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
