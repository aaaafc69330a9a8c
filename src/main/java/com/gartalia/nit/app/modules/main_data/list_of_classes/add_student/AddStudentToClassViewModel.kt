/*
 * Lets a screen search students by code or by name and add a chosen student to a class. Each
 * public method starts a coroutine on the IO dispatcher, turns the shared loading indicator on,
 * calls one use case, and turns the indicator off in both branches of the result. Only the second
 * (right) branch publishes data: search results go to studentsLiveData and a successful addition
 * goes to studentWasAddedLiveEvent.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.add_student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.AddStudentToClassUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByCodeUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByNameUseCase
import com.gartalia.nit.framework.network.dto.request.AddStudentToClassRequest

import kotlin.collections.arrayListOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddStudentToClassViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val loadStudentsByCodeUseCase: LoadStudentsByCodeUseCase,
  private val loadStudentsByNameUseCase: LoadStudentsByNameUseCase,
  private val addStudentToClassUseCase: AddStudentToClassUseCase
) : ViewModel() {

  /**
   * Both search methods write here, so if two searches overlap, whichever finishes last sets the
   * list.
   */
  private val _studentsLiveData = MutableLiveData<ArrayList<UserModel>>()
  val studentsLiveData: LiveData<ArrayList<UserModel>>
    get() = _studentsLiveData

  /**
   * A LiveEvent is used so each added student is delivered to observers once rather than replayed
   * as ordinary state.
   */
  private val _studentWasAddedLiveEvent = LiveEvent<UserModel>()
  val studentWasAddedLiveEvent: LiveData<UserModel>
    get() = _studentWasAddedLiveEvent

  /**
   * The request holds the single user id in a one-element list, and the event carries the caller's
   * user object, not data from the response.
   */
  fun addStudentToClass(classId: String, user: UserModel) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      addStudentToClassUseCase.invoke(
        Pair(
          classId,
          AddStudentToClassRequest(arrayListOf(user.id))
        )
      ).either(
        {
          viewLoadingService.setLoadingState(false)
        },
        {
          viewLoadingService.setLoadingState(false)
          // postValue is required because this runs on an IO thread; setValue would throw off the
          // main thread.
          _studentWasAddedLiveEvent.postValue(user)
        }
      )
    }
  }

  fun loadStudentsByCode(query: String) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadStudentsByCodeUseCase.invoke(query).either(
        {
          viewLoadingService.setLoadingState(false)
        },
        {
          viewLoadingService.setLoadingState(false)
          _studentsLiveData.postValue(it)
        }
      )
    }
  }

  /**
   * Same flow as loadStudentsByCode, using the name lookup instead.
   */
  fun loadStudentsByName(query: String) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadStudentsByNameUseCase.invoke(query).either(
        {
          viewLoadingService.setLoadingState(false)
        },
        {
          viewLoadingService.setLoadingState(false)
          _studentsLiveData.postValue(it)
        }
      )
    }
  }
}
