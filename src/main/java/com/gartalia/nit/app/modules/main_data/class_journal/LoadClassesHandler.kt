/*
 * Handles a loaded class list for one semester. It sorts each class's subjects by name and
 * publishes the classes, the selected semester and the semester info. It caches the list under
 * that semester's key, then clears the loading indicator and chooses the next screen state. An
 * empty list shows the no-journal state; otherwise the class picker appears only when no class was
 * preselected.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.app.modules.main_data.class_journal.journal.JournalScreenState
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel

import java.text.Collator
import java.util.Locale

internal class LoadClassesHandler(
        private val viewModel: ClassJournalViewModel,
        private val currentSemester: SemestersInfoModel.Semester,
        private val semestersModel: SemestersInfoModel,
        private val hasPreSelection: Boolean,
) : (ArrayList<JournalClassModel>) -> Unit {
    override fun invoke(classes: ArrayList<JournalClassModel>) {
        classes.forEach { journalClass ->
            journalClass.subjects.sortWith(Comparator { o1, o2 ->
                val collator = Collator.getInstance(Locale("uk", "UA"))
                // Primary strength compares by Ukrainian collation while ignoring case and accent
                // differences.
                collator.strength = Collator.PRIMARY
                return@Comparator collator.compare(o1.subject, o2.subject)
            })
        }
        viewModel._classesData.postValue(classes)
        viewModel._selectedSemester.postValue(currentSemester)
        viewModel._semestersData.postValue(semestersModel)
        // The cache is filled after the posts, keyed by the semester's semester field.
        viewModel.classesDataCache[currentSemester.semester] = classes

        viewModel.serviceBundle.viewLoadingService.setLoadingState(false)
        if (classes.isEmpty()) {
            viewModel.pushState(JournalScreenState.NO_JOURNAL)
        } else if (!hasPreSelection) {
            viewModel.pushState(JournalScreenState.SELECT_CLASS)
        }
    }
}
