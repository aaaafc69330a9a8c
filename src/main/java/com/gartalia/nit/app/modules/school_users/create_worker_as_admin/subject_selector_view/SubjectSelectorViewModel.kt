/*
 * Backs a subject picker. getSubjects loads a school's subjects on the IO dispatcher, keeps the
 * full list in allSubjects and publishes it, optionally with an initial selection. searchSubjects
 * then narrows the published list from that stored copy. The selection lives in a separate
 * LiveData that setSelectedSubjects extends.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubjectSelectorViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadSubjectsUseCase: LoadSubjectsUseCase
) : ViewModel() {

    private val _subjectListLiveData: MutableLiveData<ArrayList<Subject>> = MutableLiveData()
    val subjectListLiveData: LiveData<ArrayList<Subject>>
        get() = _subjectListLiveData

    @Volatile
    private var allSubjects = arrayListOf<Subject>()

    private val _selectedSubjectsLiveData: MutableLiveData<ArrayList<Subject>> = MutableLiveData()
    val selectedSubjectsLiveData: LiveData<ArrayList<Subject>>
        get() = _selectedSubjectsLiveData

    /**
     * Appends to the current selection instead of replacing it and mutates the list observers
     * already hold; nothing is deduplicated, so [A] plus [A, B] gives [A, A, B].
     */
    fun setSelectedSubjects(subjects: ArrayList<Subject>) {
        val subjectsList = selectedSubjectsLiveData.value ?: arrayListOf()
        subjectsList.addAll(subjects)
        _selectedSubjectsLiveData.postValue(subjectsList)
    }

    /**
     * Matches case-insensitively against allSubjects, so each call starts from the full list.
     * Empty text matches every subject, and before a successful load the result is empty. Because
     * it uses value =, it must run on the main thread.
     */
    fun searchSubjects(text: String) {
        val filteredList = allSubjects.filter { subject ->
            subject.name.lowercase().contains(text.lowercase())
        }
        _subjectListLiveData.value = ArrayList(filteredList)
    }

    fun getSubjects(schoolId: Int, selectedSubjects: ArrayList<Subject>? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val subjectsResult = loadSubjectsUseCase(schoolId)
            // The first lambda only clears the loading state, leaving every list unchanged.
            subjectsResult.either({
                viewLoadingService.setLoadingState(false)
            }, { subjectsResponse ->
                viewLoadingService.setLoadingState(false)
                allSubjects = ArrayList(subjectsResponse)
                selectedSubjects?.let {
                    // This replaces the selection, unlike setSelectedSubjects; postValue is used
                    // because the coroutine runs off the main thread.
                    _selectedSubjectsLiveData.postValue(selectedSubjects)
                }
                _subjectListLiveData.postValue(allSubjects)
            })
        }
    }
}
