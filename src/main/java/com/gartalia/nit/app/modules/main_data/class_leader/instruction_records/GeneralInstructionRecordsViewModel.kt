/*
 * Holds the semester and class selection for instruction records and loads data on the IO
 * dispatcher through two use cases. loadInitialData fetches semester info, stores the current
 * semester id, publishes the model and then calls filterClasses. filterClasses loads that
 * semester's classes and keeps only the caller's classes whose ids appear there. The result is
 * posted to classes, and its first entry becomes selectedClassId. tryLoad stores a description and
 * raises loadSignal.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SchoolInfoModel.SchoolClass
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeneralInstructionRecordsViewModel(private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
                                         private val loadClassesForSemesterUseCase: LoadClassesForSemesterUseCase
): ViewModel() {

    /**
     * Set by loadInitialData to the current semester; while it is null, filterClasses returns
     * without loading anything.
     */
    var selectedSemesterId: String? = null
    var selectedSemesterIndex: Int? = null
    var selectedClassName: String? = null
    var selectedClassId: String? = null


    val semesterInfoModel: LiveData<SemestersInfoModel> get() = _semesterInfoModel
    private val _semesterInfoModel = MutableLiveData<SemestersInfoModel>()

    val classes: LiveData<List<SchoolInfoModel.SchoolClass>> get() = _classes
    private val _classes = MutableLiveData<List<SchoolInfoModel.SchoolClass>>()

    val loadSignal: LiveData<Boolean> get() = _loadSignal
    private val _loadSignal = MutableLiveData<Boolean>()

    var reportDescription: String = ""

    fun tryLoad(description: String) {
        // Assigned before posting, so observers of loadSignal can read the new description.
        reportDescription = description
        _loadSignal.postValue(true)
    }

    fun loadInitialData(classes: ArrayList<SchoolClass>) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSemesterInfoUseCase.invoke(Unit).either({
            }, { model ->
                selectedSemesterId = model.current.id
                _semesterInfoModel.postValue(model)
                // Runs after selectedSemesterId is set above, so filterClasses uses the current
                // semester.
                filterClasses(classes)
            })
        }
    }

    fun filterClasses(classes: ArrayList<SchoolClass>) {
        selectedSemesterId?.let { semesterId ->
            viewModelScope.launch(Dispatchers.IO) {
                loadClassesForSemesterUseCase.invoke(semesterId).either({

                }, { loaded ->
                    // Keep only the classes that belong to the selected semester
                    val modifiedClasses = mutableListOf<SchoolClass>()
                    // Keeps the caller's objects in their order; for example, classes A, B, C with
                    // loaded ids B and C give B, C.
                    classes.forEach { currentClass ->
                        if (loaded.any { journalClass -> journalClass.id == currentClass.id }) {
                            modifiedClasses.add(currentClass)
                        }
                    }
                    processFilteredClasses(modifiedClasses)
                })
            }
        }
    }

    private fun processFilteredClasses(filteredClasses: List<SchoolClass>) {
        // On an empty result selectedClassId keeps its previous value, but the empty list is still
        // posted.
        if (filteredClasses.isNotEmpty()) {
            selectedClassId = filteredClasses.first().id
        }
        _classes.postValue(filteredClasses)
    }
}
