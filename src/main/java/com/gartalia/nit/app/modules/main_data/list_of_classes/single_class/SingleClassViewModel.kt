/*
 * Loads a class's students, teachers and parents on a background dispatcher, each through its own
 * use case, and publishes each list into a separate LiveData. Each load turns the shared loading
 * indicator on before launching. The first branch of either only turns it off and leaves the list
 * unchanged; the second also posts the list. searchByName filters one of the lists already cached
 * in those LiveData by a case-insensitive name match. It publishes the result into one filtered
 * LiveData, so a search sees only lists that have already finished loading.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadParentsForSpecificClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadTeachersForParticularClassUseCase

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleClassViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadStudentsUseCase: LoadClassStudentsUseCase,
    private val loadClassTeachersUseCase: LoadTeachersForParticularClassUseCase,
    private val loadParentsForSpecificClassUseCase: LoadParentsForSpecificClassUseCase
) : ViewModel() {

    private val _listOfStudentsLiveData = MutableLiveData<ArrayList<UserModel>>()
    private val _listOfTeachersLiveData = MutableLiveData<ArrayList<UserModel>>()
    private val _listOfParentsLiveData = MutableLiveData<ArrayList<UserModel>>()

    /**
     * A single LiveData serves all three user types, so the latest search overwrites it whatever
     * type was searched before.
     */
    private val _listOfFilteredUsersLiveData = MutableLiveData<ArrayList<UserModel>>()


    val listOfStudentsLiveData : LiveData<ArrayList<UserModel>> = _listOfStudentsLiveData
    val listOfTeachersLiveData : LiveData<ArrayList<UserModel>> = _listOfTeachersLiveData
    val listOfParentsLiveData : LiveData<ArrayList<UserModel>> = _listOfParentsLiveData

    val listOfFilteredUsersLiveData : LiveData<ArrayList<UserModel>> = _listOfFilteredUsersLiveData


    fun searchByName( name : String, userType: UserType){
        _listOfFilteredUsersLiveData.value = when ( userType ){
            // A type whose list has not loaded yet falls back to an empty list, so the search
            // yields an empty result.
            UserType.STUDENT -> search( _listOfStudentsLiveData.value ?: arrayListOf(), name )
            UserType.TEACHER -> search( _listOfTeachersLiveData.value ?: arrayListOf(), name )
            UserType.PARENT -> search( _listOfParentsLiveData.value ?: arrayListOf(), name )
        }
    }

    fun search(list : ArrayList<UserModel>, name : String) : ArrayList<UserModel> {
        // An empty query returns the given list itself, unfiltered
        if( name.isEmpty() ){
            return list
        }

        val filteredList = arrayListOf<UserModel>()
        for ( user in list ){
            // Both sides are lowercased, so "ann" matches "Joanna"; users with a null fullName
            // never match.
            if( user.fullName?.lowercase()?.contains( name.lowercase() ) == true ){
                filteredList.add( user )
            }
        }
        return kotlin.collections.ArrayList( filteredList )
    }

    fun getClassStudents( classId : String ){
        viewLoadingService.setLoadingState( true )
        // The callbacks run on an IO thread, where LiveData.value may not be set, hence postValue
        // for the lists.
        viewModelScope.launch(Dispatchers.IO) {
            loadStudentsUseCase( classId ).either(
                { viewLoadingService.setLoadingState( false ) },
                {
                    viewLoadingService.setLoadingState( false )
                    _listOfStudentsLiveData.postValue( it )
                }
            )
        }
    }

    fun getClassTeachers( classId: String ){
        viewLoadingService.setLoadingState( true )
        viewModelScope.launch(Dispatchers.IO) {
            loadClassTeachersUseCase( classId ).either(
                { viewLoadingService.setLoadingState( false ) },
                {
                    viewLoadingService.setLoadingState( false )
                    _listOfTeachersLiveData.postValue( it )
                }
            )
        }
    }

    fun getClassParents( classId: String ){
        viewLoadingService.setLoadingState( true )

        viewModelScope.launch(Dispatchers.IO) {
            // All three loads share one indicator, so if they overlap, the first to finish turns
            // it off while the others may still be running.
            loadParentsForSpecificClassUseCase( classId ).either(
                { viewLoadingService.setLoadingState( false ) },
                {
                    viewLoadingService.setLoadingState( false )
                    _listOfParentsLiveData.postValue( it )
                }
            )
        }
    }


}
