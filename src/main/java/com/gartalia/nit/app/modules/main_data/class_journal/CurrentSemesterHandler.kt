/*
 * Takes the semesters info, picks the current semester and loads its classes on the IO dispatcher.
 * A failure goes to LoadDataFailureHandler; a success goes to LoadClassesHandler, along with the
 * semester, the full semesters model and the pre-selection flag. The returned Job lets the caller
 * track or cancel the load.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.SemestersInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CurrentSemesterHandler(
    private val scope: CoroutineScope,
    private val viewModel: ClassJournalViewModel,
    private val hasPreSelection: Boolean
) : (SemestersInfoModel) -> Job {

    override fun invoke(semestersModel: SemestersInfoModel): Job {
        val semester = semestersModel.current
        return scope.launch(Dispatchers.IO) {
            viewModel.loadClassesForSemesterUseCase.invoke(semester.id)
                .either(
                    LoadDataFailureHandler(viewModel),
                    LoadClassesHandler(viewModel, semester, semestersModel, hasPreSelection)
                )
        }
    }
}
