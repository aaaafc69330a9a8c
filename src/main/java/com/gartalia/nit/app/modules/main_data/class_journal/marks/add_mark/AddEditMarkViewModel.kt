/*
 * Creates, edits or deletes journal marks off the main thread and reports each outcome through
 * one-shot event streams; it also decides which custom mark types a subject and day type allow.
 * Every write turns the shared loading indicator on before calling its use case and off again in
 * both the failure and the success branch. Create, edit and delete failures all post to the same
 * failure stream. Create and edit successes share one stream, while a delete reports the removed
 * id. Custom-mark visibility comes from an AllowedMarksTable; two subject names get their own
 * rules and every other subject uses the general case.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.add_mark

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.AllowedMarksTable
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.use_case.school.CreateMarkUseCase
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase
import com.gartalia.nit.domain.use_case.school.EditMarkUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class AddEditMarkViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createMarkUseCase: CreateMarkUseCase,
    private val editMarkUseCase: EditMarkUseCase,
    private val deleteMarkUseCase: DeleteMarkUseCase
) : ViewModel() {

    /**
     * A single visibility table owned by this view model and used by both custom-mark lookups.
     */
    private val customMarksTable = AllowedMarksTable()

    /**
     * Failures are posted from the IO dispatcher, so postValue is used rather than setValue; the
     * value is always true.
     */
    private val _createMarkFail = LiveEvent<Boolean>()
    val createMarkFail: LiveData<Boolean> = _createMarkFail

    private val _createMarkSuccess = LiveEvent<JournalPageModel.JournalMark>()
    val createMarkSuccess: LiveData<JournalPageModel.JournalMark> = _createMarkSuccess

    /**
     * Carries the id of the deleted mark, or an empty string when the mark had no id.
     */
    private val _deleteMarkSuccess = LiveEvent<String>()
    val deleteMarkSuccess: LiveData<String> = _deleteMarkSuccess

    /**
     * Runs on Dispatchers.IO; the loading state is cleared in each branch of either, so neither
     * outcome leaves the indicator on.
     */
    fun addMark(markData: MarkData) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            createMarkUseCase(markData).either({
                _createMarkFail.postValue(true)
                viewLoadingService.setLoadingState(false)
            }, { newMark ->
                _createMarkSuccess.postValue(newMark)
                viewLoadingService.setLoadingState(false)
            })
        }
    }

    fun checkShouldDisplayCustomMarkForDay(
        dayType: JournalDayType?,
        customMarkType: CustomMarkType?,
        subject: String
    ): Boolean {
        // Subjects are matched by exact string equality, so any other spelling falls through to
        // the general rules.
        return when {
            (subject == "Фізична культура") -> customMarksTable.getVisibilityForPhysicalCulture(
                dayType,
                customMarkType
            )
            (subject == "Українська мова") -> customMarksTable.getVisibilityForUkrainianLanguage(
                dayType,
                customMarkType
            )
            else -> customMarksTable.getVisibilityForGeneralCase(dayType, customMarkType)
        }
    }

    fun getCustomMarksListFromDay(
        dayType: JournalDayType?,
        subject: String
    ): List<CustomMarkType> {

        // The general-case list is computed first and then replaced for the two special subjects;
        // the result keeps the declaration order of CustomMarkType.
        var list = CustomMarkType.values().filter {
            customMarksTable.getVisibilityForGeneralCase(dayType, it)
        }

        when {
            (subject == "Фізична культура") -> {
                list = CustomMarkType.values().filter {
                    customMarksTable.getVisibilityForPhysicalCulture(
                        dayType,
                        it
                    )
                }
            }
            (subject == "Українська мова") -> {
                list = CustomMarkType.values().filter {
                    customMarksTable.getVisibilityForUkrainianLanguage(
                        dayType,
                        it
                    )
                }
            }
        }

        return list
    }

     /**
      * Decides between an update and a delete by whether the mark still holds any value. For
      * example, clearing the mark, absence and description but keeping a custom mark still results
      * in an edit.
      */
     fun editMark(markData: MarkData) {
         Timber.d("EditMark: $markData")
         viewModelScope.launch(Dispatchers.IO) {
             viewLoadingService.setLoadingState(true)
             // A mark left without any content is deleted instead of edited
             if(
                 markData.absence != null
                 ||markData.customMark != null
                 ||markData.mark != null
                 ||markData.description.isNullOrBlank().not()
                 ||markData.isVerbalAssessment != null
                 ||markData.leveledAssessmentType != null) {
                 editMarkUseCase(markData).either({
                     _createMarkFail.postValue(true)
                     viewLoadingService.setLoadingState(false)
                 }, { newMark ->
                     _createMarkSuccess.postValue(newMark)
                     viewLoadingService.setLoadingState(false)
                 })
             }
             else{
                 // A missing id is passed to the delete use case as an empty string.
                 deleteMarkUseCase(markData.id?:"").either({
                     _createMarkFail.postValue(true)
                     viewLoadingService.setLoadingState(false)
                 }, {
                     // Reports the id rather than a mark, because no mark object remains after a
                     // delete.
                     _deleteMarkSuccess.postValue(markData.id?:"")
                     viewLoadingService.setLoadingState(false)
                 })
             }
         }
    }
}
