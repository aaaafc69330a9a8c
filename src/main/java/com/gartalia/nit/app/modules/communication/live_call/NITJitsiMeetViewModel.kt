/*
 * Backs the live-call screen's whiteboard: it exposes the current board as LiveData and builds the
 * URL that opens it. Board updates reach whiteBoardData from three sources: the controller's
 * status listener registered at construction, and the results of createWhiteBoard and
 * deleteWhiteBoard. All three use postValue, so they can run off the main thread. onCleared clears
 * the shared controller and removes the listener so the controller no longer posts into a
 * discarded ViewModel.
 */
package com.gartalia.nit.app.modules.communication.live_call

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NITJitsiMeetViewModel : ViewModel() {

    private val _whiteBoardData: MutableLiveData<WhiteBoardModel> = MutableLiveData()
    val whiteBoardData: LiveData<WhiteBoardModel> get() = _whiteBoardData

    /**
     * Re-read from the controller on every access, so the separate reads in getWhiteBoardUrl can
     * see different values if the call changes between them.
     */
    val activeCall: ActiveLessonModel? get() = JitsiMeetDelegate.liveCallController.getCurrentActiveCall()

    init {
        JitsiMeetDelegate.liveCallController.setWhiteBoardStatusListener {
            _whiteBoardData.postValue(it)
        }
    }

    fun getWhiteBoardUrl(): String {
        val whiteBoardId = activeCall?.whiteBoardModel?.id ?: ""
        val key = activeCall?.whiteBoardModel?.key ?: ""
        // Only the call owner or a chat admin may edit the board
        val hasEdit =
            activeCall?.owner?.id == JitsiMeetDelegate.userInfoRepository.getUserModel().id
                    ||
                    JitsiMeetDelegate.permissionsController.hasPermission(PermissionType.CHAT_ADMIN)
        // Uri.encode percent-encodes the name, so a value like "Ann Lee" becomes "Ann%20Lee" and
        // cannot break the query string.
        val name = Uri.encode(JitsiMeetDelegate.userInfoRepository.getUserModel().fullName)
        return "https://board.example/?room=${whiteBoardId}&key=${key}&edit=${hasEdit}&name=${name}"
    }

    fun createWhiteBoard() {
        Timber.d("createWhiteBoard")
        viewModelScope.launch(Dispatchers.IO) {
            JitsiMeetDelegate.viewLoadingService.setLoadingState(true)
            // The board is posted only when the controller returns a call that carries a
            // whiteBoardModel; otherwise observers keep their current value.
            JitsiMeetDelegate.liveCallController.createWhiteBoard()?.let { newActiveCall ->
                if (newActiveCall.whiteBoardModel != null) {
                    Timber.d("createWhiteBoard, SUCCESS")
                    _whiteBoardData.postValue(newActiveCall.whiteBoardModel)
                }
            }
            // Loading is switched off once the request has returned, whether or not a board was
            // posted.
            JitsiMeetDelegate.viewLoadingService.setLoadingState(false)
        }
    }

    fun deleteWhiteBoard() {
        viewModelScope.launch(Dispatchers.IO) {
            JitsiMeetDelegate.viewLoadingService.setLoadingState(true)
            // Unlike creation, the result is posted even when it or its board is null, and
            // observers then receive null.
            _whiteBoardData.postValue(
                JitsiMeetDelegate.liveCallController.deleteWhiteBoard()?.whiteBoardModel
            )
            JitsiMeetDelegate.viewLoadingService.setLoadingState(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        JitsiMeetDelegate.liveCallController.clear()
        JitsiMeetDelegate.liveCallController.setWhiteBoardStatusListener(null)
    }

}
