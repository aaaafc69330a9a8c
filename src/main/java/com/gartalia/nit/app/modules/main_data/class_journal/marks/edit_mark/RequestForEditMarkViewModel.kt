/*
 * Filters which custom mark types may be offered for a journal day and subject, and submits a
 * request to change an existing mark. createRequest runs the use case off the main thread. It
 * switches the shared loading indicator on before the call and off after either outcome. The
 * result is published through createRequestStatus as false for failure or true for success.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.AllowedMarksTable
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.EditMarkData
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.use_case.school.CreateEditMarkRequestUseCase
import com.gartalia.nit.domain.use_case.school.CreateEditMarkRequestUseCaseParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestForEditMarkViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createEditMarkRequestUseCase: CreateEditMarkRequestUseCase
) : ViewModel() {
    /**
     * LiveEvent hands each posted result to its observers once, so an observer that subscribes
     * later does not receive an earlier status.
     */
    private val _createRequestStatus = LiveEvent<Boolean>()
    val createRequestStatus : LiveData<Boolean>
        get() = _createRequestStatus
    private val customMarksTable = AllowedMarksTable()

    /**
     * Subject names are compared by exact equality, so any other spelling falls to the general
     * rule. A null dayType is passed to the table unchanged, and the returned list keeps the
     * enum's declaration order.
     */
    fun getCustomMarksListFromDay(dayType : JournalDayType?, subject: String) : List<CustomMarkType>{
        return if(subject == "Фізична культура"){
            CustomMarkType.values().filter { customMarksTable.getVisibilityForPhysicalCulture(dayType,it) }
        }else if(subject == "Українська мова"){
            CustomMarkType.values().filter { customMarksTable.getVisibilityForUkrainianLanguage(dayType,it) }
        }else{
            CustomMarkType.values().filter { customMarksTable.getVisibilityForGeneralCase(dayType,it) }
        }
    }
    fun createRequest(newMarkData: EditMarkData,oldMark: MarkData){
        // The coroutine runs on Dispatchers.IO, which is why results are sent with postValue
        // rather than setValue.
        viewModelScope.launch (Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The left branch of either reports false and the right branch reports true, and both
            // clear the loading state.
            createEditMarkRequestUseCase(CreateEditMarkRequestUseCaseParams(oldMark,newMarkData))
                .either(
                    { l ->
                        _createRequestStatus.postValue(false)
                        viewLoadingService.setLoadingState(false)
                    },
                    { r ->
                        _createRequestStatus.postValue(true)
                        viewLoadingService.setLoadingState(false)
                    }
                )
        }
    }
}
