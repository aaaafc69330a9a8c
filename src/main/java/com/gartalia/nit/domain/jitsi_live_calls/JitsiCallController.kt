/*
 * Declares the operations for running a live call through a Jitsi Meet conference. They cover
 * setup, creating or adopting the active call, and launching or configuring the conference. They
 * also start and remove its whiteboard, and end and clear the call. The whiteboard methods suspend
 * and return the active call after the change.
 */
package com.gartalia.nit.domain.jitsi_live_calls

import android.content.Context
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions

interface JitsiCallController {
 fun initialize(context: Context)
 fun openJitsiConferenceActivity(context: Context, roomId: String, callType: CallType)
 fun getJitsiConferenceOptions(room: RoomModel): JitsiMeetConferenceOptions
 fun setWhiteBoardStatusListener(listener: ((whiteBoard: WhiteBoardModel?) -> Unit)?)
 suspend fun createWhiteBoard(): ActiveLessonModel?
 suspend fun deleteWhiteBoard(): ActiveLessonModel?
 suspend fun createLiveCall(room: RoomModel): Boolean
 fun endLiveCall()
 fun getChatRoom(): ChatModel?
 fun clear()
 fun hasCallInRoom(roomId: String): Boolean
 fun setActiveCall(activeLessonModel: ActiveLessonModel)
 fun getCurrentActiveCall():ActiveLessonModel?
}
