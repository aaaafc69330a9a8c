/*
 * Loads the subject list for one school on a background thread and keeps a full copy for local
 * searching. The screen should call getSubjects before searchSubjects, because searching filters
 * only that stored copy. The loading indicator is switched off whether the load succeeds or fails.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSubjectViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadSubjectsUseCase: LoadSubjectsUseCase,
) : ViewModel() {

    private val _subjectListLiveData = MutableLiveData<List<Subject>>()
    val subjectListLiveData: LiveData<List<Subject>> = _subjectListLiveData

    /**
     * This master list is written on an IO thread and read on the caller's thread, so every access
     * synchronizes on the list itself.
     */
    private val allSubjects = arrayListOf<Subject>()

    /**
     * The match is a case-insensitive substring test, so "MAT" matches "Mathematics". An empty
     * text matches every subject. The result is set with value, so this must be called on the main
     * thread.
     */
    fun searchSubjects(text: String) {
        val list = synchronized(allSubjects) {
            allSubjects
                .filter { it.name.lowercase().contains(text.lowercase()) }
                .toCollection(arrayListOf())
        }

        _subjectListLiveData.value = list
    }

    fun getSubjects(schoolId: Int) {
        // Because this runs on Dispatchers.IO, the result is published with postValue and not
        // assigned with value.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = loadSubjectsUseCase.invoke(schoolId)

            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = { subjectsResponse ->
                    viewLoadingService.setLoadingState(false)
                    synchronized(allSubjects) {
                        // Clearing first means a repeated load replaces the list instead of adding
                        // duplicates.
                        allSubjects.clear()
                        allSubjects += subjectsResponse
                    }
                    _subjectListLiveData.postValue(subjectsResponse)
                }
            )
        }
    }

}
