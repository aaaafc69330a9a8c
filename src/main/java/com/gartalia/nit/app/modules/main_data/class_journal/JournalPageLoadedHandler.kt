/*
 * After a journal page loads, fetches the first study plan for the same class, group and subject
 * on the IO dispatcher. Then it publishes both results and a combined screen state. The page
 * itself is only published once the study plan also succeeds. If the study plan fails, only the
 * error flag is raised, and the loaded page is dropped.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenState
import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenStateDetails
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanUseCaseParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class JournalPageLoadedHandler(
    private val scope: CoroutineScope,
    private val viewModel: ClassJournalViewModel,
    private val classId: String,
    private val group: JournalClassModel.ClassSubjectModel.ClassGroupModel?,
    private val subject: JournalClassModel.ClassSubjectModel
) : (JournalPageModel) -> Job {

    override fun invoke(journalModel: JournalPageModel): Job {
        return scope.launch(Dispatchers.IO) {
            // The parameters are stored on the view model before the call, and that same object is
            // what gets passed to the use case.
            viewModel.lastStudyPlanParams = LoadStudyPlanUseCaseParams(classId, group, subject, 0)
            viewModel.journalBundle.loadStudyPlanPageUseCase.invoke(viewModel.lastStudyPlanParams)
                .either(
                    {
                        // The loading indicator is cleared on both the failure and the success
                        // path, so it never stays on after this chain ends.
                        viewModel._error.postValue(true)
                        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
                    },
                    { studyPlanModel ->
                        viewModel.setStudyPlanPermissions(studyPlanModel, journalModel)
                        viewModel._currentStudyPlanData.postValue(studyPlanModel)
                        viewModel._currentPageData.postValue(journalModel)
                        // value returns the last delivered state, not one still pending from
                        // postValue. If no state exists yet, showGroups falls back to false.
                        val oldState = viewModel._screenState.value
                        // The third flag is true when there are study plan entries. It is also
                        // true when there are none but the unchecked homework count is above the
                        // limit; for example, zero entries and a count one above the constant
                        // still gives true.
                        viewModel._screenState.postValue(
                            JournalScreenStateDetails(
                                JournalScreenState.INITIAL_DATA_LOADED,
                                !journalModel.students.isEmpty(),
                                !studyPlanModel.studyPlanEntries.isEmpty() || studyPlanModel.uncheckedHomeworkCount > Constants.MAX_UNCHECKED_HOMEWORKS_COUNT,
                                oldState?.showGroups ?: false
                            )
                        )
                        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
                    }
                )
        }
    }
}
