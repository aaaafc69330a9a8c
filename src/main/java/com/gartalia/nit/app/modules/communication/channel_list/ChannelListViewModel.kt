package com.gartalia.nit.app.modules.communication.channel_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.chat.LoadChannelsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ChannelListViewModel(
  private val loadChannels: LoadChannelsUseCase,
  private val viewLoadingService: ViewLoadingService,
  private val chatEngine: ChatEngine
) : ViewModel() {

  val rooms: LiveData<ArrayList<RoomModel>>
    get() = _rooms
  private val _rooms = MutableLiveData<ArrayList<RoomModel>>()

  val groupUpdate: LiveData<Pair<Int, Int>>
    get() = _groupUpdate
  private val _groupUpdate = MutableLiveData<Pair<Int, Int>>()


  /**
   * Loading runs once, when the view model is created.
   */
  init {
    loadChannels()
  }


  private fun loadChannels() {
    viewLoadingService.setLoadingState(true)
    viewModelScope.launch(Dispatchers.IO) {
      // Both outcomes clear the loading flag. On failure rooms gets no value.
      loadChannels(Unit).either(
        {
          viewLoadingService.setLoadingState(false)
        },
        {
          viewLoadingService.setLoadingState(false)
          // postValue is used because this runs on the IO dispatcher.
          _rooms.postValue(ArrayList(it))
        }
      )
    }
  }

  /**
   * The fragment calls listenToMessageUpdates on each rooms emission, and the socket keeps every
   * handler it is given, so they are registered once and dropped in onCleared.
   */
  private var listeningToMessageUpdates = false

  override fun onCleared() {
    super.onCleared()
    chatEngine.removeSubscriptionFromChannelList()
  }

  fun listenToMessageUpdates() {
    if (listeningToMessageUpdates) return
    listeningToMessageUpdates = true
    // Mutates the list held by rooms in place and posts no new rooms value. Observers learn of the
    // move only through groupUpdate as (old index, new index). Updates arriving before rooms has a
    // value are dropped.
    chatEngine.subscribeOnChannelListUpdate { update ->
      rooms.value?.let { list ->
        var roomToSortPosition = -1
        list.forEachIndexed { index: Int, room: RoomModel ->
          if (room.id == update.roomId) {
            // A null lastMessage or an unreadCount of -1 leaves that field unchanged.
            if (update.lastMessage != null)
              room.lastMessage = update.lastMessage
            if (update.unreadCount != -1) {
              room.unreadCount = update.unreadCount
              Timber.d("Last unread: ${room.unreadCount}  new unread: ${update.unreadCount}")
            }
            roomToSortPosition = index
          }
        }
        if (roomToSortPosition != -1) {
          // move the updated room right after the last pinned one
          val room = list[roomToSortPosition]
          list.removeAt(roomToSortPosition)
          var pinnedIndex = -1
          // If no room is pinned, pinnedIndex stays -1. Example: for [P0, P1, A, B] with B updated,
          // B moves to index 2 and (3, 2) is posted.
          list.forEachIndexed { index: Int, room: RoomModel ->
            if (room.isPinned) pinnedIndex = index
          }
          list.add(pinnedIndex + 1, room)
          _groupUpdate.postValue(Pair(roomToSortPosition, pinnedIndex + 1))
        }
      }
    }
  }


}
