/*
 * Publishes a semester's loaded class list, caches it for that semester and clears the loading
 * indicator.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenState
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel

internal class SemesterClassesLoadedHandler(
    private val viewModel: ClassJournalViewModel,
    private val semester: SemestersInfoModel.Semester
) : (ArrayList<JournalClassModel>) -> Unit {

    override fun invoke(classes: ArrayList<JournalClassModel>) {
        // An empty list also pushes the no-journal screen state, but it is still published and
        // cached like any other list.
        if (classes.isEmpty()) {
            viewModel.pushState(JournalScreenState.NO_JOURNAL)
        }
        viewModel._classesData.postValue(classes)
        // The cache is keyed by semester.semester, not by the id; a repeated load under the same
        // key replaces the earlier list.
        viewModel.classesDataCache.put(semester.semester, classes)
        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
    }
}
