/*
 * Holds a screen's school classes, grouped into a map keyed by class number, along with the
 * currently selected class. Loading runs once on creation and again on demand in an IO coroutine.
 * Each load posts a freshly grouped map and turns the loading state off. Deletion edits the
 * current map and posts it back, then emits a one-shot success or failure event. The selection
 * methods assign LiveData values synchronously, so they must run on the main thread.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.DeleteClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListOfClassesViewModel(private val viewLoadingService: ViewLoadingService,
                             private val loadClassesUseCase: LoadClassesUseCase,
                             private val deleteClassUseCase: DeleteClassUseCase
                             ) : ViewModel() {

    // LiveData
    private val _classesLiveData = MutableLiveData<HashMap<Int, ArrayList<ClassDataModel>>>()
    val classesLiveData: LiveData<HashMap<Int, ArrayList<ClassDataModel>>>
        get() = _classesLiveData

    /**
     * One-shot events, so each delete result reaches an observer once and is not replayed after a
     * configuration change.
     */
    private val _deletedClassLiveEvent = LiveEvent<Boolean>()
    val deletedClassLiveEvent: LiveData<Boolean>
        get() = _deletedClassLiveEvent

    private val _deleteClassErrorLiveEvent = LiveEvent<Failure>()
    val deleteClassErrorLiveEvent: LiveData<Failure> = _deleteClassErrorLiveEvent

    private val _selectedClassLiveData = MutableLiveData<ClassDataModel>()
    val selectedClassLiveData: LiveData<ClassDataModel>
        get() = _selectedClassLiveData

    init {
        loadClasses()
    }

    /**
     * Only switches the loading state off; it never switches it on.
     */
    fun deleteClass(classDataModel: ClassDataModel) {
        viewModelScope.launch(Dispatchers.IO) {

            // call delete class use case
            deleteClassUseCase.invoke(classDataModel.id).either(
                { failure ->
                    // notify UI that the process has completed
                    viewLoadingService.setLoadingState(false)
                    _deleteClassErrorLiveEvent.postValue(failure)
                },
                {
                    // Edits the map instance already held by the LiveData and then reposts it. For
                    // example, {5: [a, b]} minus a becomes {5: [b]}, and then minus b drops key 5,
                    // so no empty group is left behind.
                    val classesData: HashMap<Int, ArrayList<ClassDataModel>> = _classesLiveData.value ?: hashMapOf<Int, ArrayList<ClassDataModel>>()

                    val oldListSchoolClass = classesData[classDataModel.number] ?: arrayListOf<ClassDataModel>()
                    // Removal relies on ClassDataModel equality with the element stored in the
                    // group.
                    oldListSchoolClass.remove(classDataModel)

                    if (oldListSchoolClass.isEmpty()) {
                        classesData.remove(classDataModel.number)
                    } else {
                        classesData[classDataModel.number] = oldListSchoolClass
                    }

                    _classesLiveData.postValue(classesData)

                    // notify UI that the process has completed
                    viewLoadingService.setLoadingState(false)
                    _deletedClassLiveEvent.postValue(true)
                }
            )
        }
    }

    fun loadClasses() {
        viewModelScope.launch(Dispatchers.IO) {

            // notify UI that process is running
            viewLoadingService.setLoadingState(true)

            // call load classes use case
            loadClassesUseCase.invoke(Unit).either(
                { failure ->
                    // notify UI that the process has completed
                    viewLoadingService.setLoadingState(false)
                },
                { classes ->
                    viewLoadingService.setLoadingState(false)

                    // group classes by their number
                    var classesData = hashMapOf<Int, ArrayList<ClassDataModel>>()
                    // Builds a new map on every load, so a reload replaces earlier groups
                    // entirely. For example, numbers 5, 5, 7 give {5: [x, y], 7: [z]}, with order
                    // inside a group following the use case result.
                    classes.forEach {
                        var classes: ArrayList<ClassDataModel> = classesData[it.number] ?: arrayListOf()
                        classes.add(it)
                        classesData[it.number] = classes
                    }
                    _classesLiveData.postValue(classesData)
                }
            )
        }
    }

    fun setSelectedClass(selectedClassModel: ClassDataModel) {
        _selectedClassLiveData.value = selectedClassModel
    }

    fun updateSelectedClass(updatedClass: ClassDataModel) {
        _selectedClassLiveData.value = updatedClass

        // Finds the stored model by number first, then by id. If nothing is loaded or no group
        // matches, only the selection changes.
        val classesData = _classesLiveData.value
        val classList = classesData?.get(updatedClass.number) ?: arrayListOf()

        var modelOfClass: ClassDataModel? = null
        for (classModel in classList) {
            if (classModel.id == updatedClass.id) {
                modelOfClass = classModel
                break
            }
        }

        // Copies just the teacher and room onto the stored model in place, without reposting the
        // map, so map observers are not notified.
        if (modelOfClass != null) {
            modelOfClass!!.classTeacher = updatedClass.classTeacher
            modelOfClass!!.schoolRoom = updatedClass.schoolRoom
        }
    }

    fun addStudentToSelectedClass(studentToAdd: UserModel) {
        // Does nothing when no class is selected or its students list is null. Otherwise it
        // appends in place without notifying observers.
        _selectedClassLiveData.value?.students?.add(studentToAdd.id)
    }
}
