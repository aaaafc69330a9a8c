/*
 * Implements the live-call controller on the Jitsi Meet SDK, keeping one active call in
 * currentCall as the state the call methods read or change. initialize registers a local broadcast
 * receiver for conference termination and sets SDK default options. openJitsiConferenceActivity
 * then subscribes to call and whiteboard updates, builds per-call options and launches the
 * conference activity. Calls are created and ended, and whiteboards started and removed, through
 * ChatEngine, whose Rx results are either awaited with blockingFirst or subscribed to. When the
 * conference ends, the receiver ends or declines the call, and a successful end runs clear to drop
 * subscriptions and the active call.
 */
package com.gartalia.nit.domain.jitsi_live_calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gartalia.nit.app.modules.communication.live_call.JitsiMeetDelegate
import com.gartalia.nit.app.modules.communication.live_call.NITJitsiMeetActivity
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.URL
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import timber.log.Timber

class JitsiCallControllerImpl(
    private val chatEngine: ChatEngine,
    private val userInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController,
    private val viewLoadingService: ViewLoadingService
) : JitsiCallController {

    /**
     * The active call, null when there is none; set by setActiveCall or a successful
     * createLiveCall, reset only by clear, and changed in place when a whiteboard starts or stops.
     */
    private var currentCall: ActiveLessonModel? = null
    /**
     * Holds the pending endLiveCall subscription so that clear can dispose it.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Receives the whiteboard when one starts and null when it stops, only for updates matching
     * the current call.
     */
    private var whiteBoardStartStopListener: ((WhiteBoardModel?) -> Unit)? = null


    override fun setWhiteBoardStatusListener(listener: ((whiteBoard: WhiteBoardModel?) -> Unit)?) {
        // Replaces any earlier listener, so only the last one set is notified; passing null stops
        // notifications.
        whiteBoardStartStopListener = listener

    }

    override fun setActiveCall(activeLessonModel: ActiveLessonModel) {
        currentCall = activeLessonModel
    }

    override fun getCurrentActiveCall(): ActiveLessonModel? {
        return currentCall
    }

    override fun hasCallInRoom(roomId: String): Boolean {
        // False when there is no current call or its room is null, since a null id never equals
        // the non-null roomId.
        return currentCall?.room?.id == roomId
    }

    override fun initialize(context: Context) {
        Timber.d("initialize, set broadcast receiver")
        val intentFilter = IntentFilter()

        /* This registers to listen for when the conference ends */
        intentFilter.addAction(BroadcastEvent.Type.CONFERENCE_TERMINATED.action)
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            // Acts on whatever call is current when the termination broadcast arrives.
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.d("onReceive")
                // The call owner ends the call; in a private chat anyone else declines it
                if (currentCall?.room?.type != ChatRoomType.PRIVATE_CHAT) {
                    // Outside a private chat a non-owner does nothing here; a null current call
                    // also lands in this branch, where endLiveCall has nothing to end.
                    if (currentCall?.owner?.id == userInfoRepository.getUserModel().id) {
                        endLiveCall()
                        return
                    }
                } else {
                    if (currentCall?.owner?.id == userInfoRepository.getUserModel().id) {
                        endLiveCall()
                        return
                    } else {
                        val currentCallId = currentCall?.id ?: ""
                        chatEngine.declineLiveCall(currentCallId)
                    }
                }
            }
        }, intentFilter)

        /* Initialize default options for Jitsi Meet conferences. */
        val defaultOptions: JitsiMeetConferenceOptions =
            JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL("https://meet.example/"))
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("add-people.enabled", false)
                .setFeatureFlag("invite.enabled",false)
                .setFeatureFlag("settings.enabled",false)
                .setFeatureFlag("car-mode.enabled", false)
                .setFeatureFlag("security-options.enabled",false)
                .setFeatureFlag("chat.enabled",false)
                .setFeatureFlag("speakerstats.enabled",false)
                .setFeatureFlag("prejoinpage.enabled",false)
                .setFeatureFlag("reactions.enabled",false)
                .setFeatureFlag("video-share.enabled", true)
                .setFeatureFlag("ios.screensharing.enabled", true)

                .setConfigOverride("disableModeratorIndicator", true)
                .setConfigOverride("enableClosePage", true)
                .setConfigOverride("disableProfile", true)
                .build()
        // Registered as SDK defaults; the per-call builders below set no server URL, so the server
        // comes from these defaults.
        JitsiMeet.setDefaultConferenceOptions(defaultOptions)

    }

    override fun openJitsiConferenceActivity(context: Context, roomId: String, callType: CallType) {
        // Subscribes to live-call updates each time a conference opens; clear undoes this through
        // unsubscribeFromLiveCall.
        chatEngine.subscribeOnLiveCallUpdates()
        // Hands this controller and its collaborators to JitsiMeetDelegate before the activity
        // launches.
        JitsiMeetDelegate.liveCallController = this
        JitsiMeetDelegate.permissionsController = permissionsController
        JitsiMeetDelegate.userInfoRepository = userInfoRepository
        JitsiMeetDelegate.viewLoadingService = viewLoadingService
        // Events for other calls are dropped by comparing activeCallId with the current call's id;
        // matching ones update the stored call first and then notify the listener, so the listener
        // sees the stored state, and clear removes this subscription.
        chatEngine.listenToWhiteBoardUpdates(onCreated = {
            if (it.activeCallId == currentCall?.id) {
                currentCall?.whiteBoardModel = it
                whiteBoardStartStopListener?.invoke(it)
            }
        }, onDeleted = {
            if (it.activeCallId == currentCall?.id) {
                currentCall?.whiteBoardModel = null
                whiteBoardStartStopListener?.invoke(null)
            }
        })


        /* Build options object for joining the conference. */
        val hasAdminPermission = permissionsController.hasPermission(PermissionType.CHAT_ADMIN)

        // The display name is the last name, a space, then the first name, and avatarURL is null;
        // an AUDIO call joins with video muted, a VIDEO call with it on.
        val options =
            JitsiMeetConferenceOptions.Builder().setRoom(roomId)
                        .setUserInfo(JitsiMeetUserInfo(bundleOf("displayName" to "${userInfoRepository.getUserModel().lastName} ${userInfoRepository.getUserModel().firstName}",
                            "email" to userInfoRepository.getUserModel().email,
                            "avatarURL" to null)))
            .setConfigOverride("participantsPane", bundleOf("hideMuteAllButton" to !hasAdminPermission,
                "hideModeratorSettingsTab" to !hasAdminPermission,
                "hideMoreActionsButton" to !hasAdminPermission,
   ))
                    .setConfigOverride("breakoutRooms", bundleOf("hideAddRoomButton" to true))
            .setConfigOverride("remoteVideoMenu", bundleOf("disabled" to !hasAdminPermission,
                "disablePrivateChat" to true,
                "disableKick" to !hasAdminPermission))
            .setConfigOverride("disableRemoteMute", !hasAdminPermission)
            .setVideoMuted(callType == CallType.AUDIO).build()

        // Launching comes last, so the whiteboard handlers and delegate fields are set before the
        // conference starts.
        NITJitsiMeetActivity.launch(context, options)

    }


    /**
     * Builds the same identity and permission-driven overrides as openJitsiConferenceActivity for
     * room.id, plus picture-in-picture, but with no breakout-room override or video muting, and
     * without subscribing or launching.
     */
    override fun getJitsiConferenceOptions(room: RoomModel): JitsiMeetConferenceOptions {
        val hasAdminPermission = permissionsController.hasPermission(PermissionType.CHAT_ADMIN)

        return JitsiMeetConferenceOptions.Builder().setRoom(room.id)
                .setFeatureFlag("pip.enabled", true)
                .setUserInfo(JitsiMeetUserInfo(bundleOf("displayName" to "${userInfoRepository.getUserModel().lastName} ${userInfoRepository.getUserModel().firstName}",
                    "email" to userInfoRepository.getUserModel().email,
                    "avatarURL" to null)))
                .setConfigOverride("participantsPane", bundleOf("hideMuteAllButton" to !hasAdminPermission,
                    "hideModeratorSettingsTab" to !hasAdminPermission,
                    "hideMoreActionsButton" to !hasAdminPermission,
                ))
                .setConfigOverride("remoteVideoMenu", bundleOf("disabled" to !hasAdminPermission,
                    "disablePrivateChat" to true,
                    "disableKick" to !hasAdminPermission))
                .setConfigOverride("disableRemoteMute", !hasAdminPermission)
                .build()
    }

    /**
     * Acts only with a current call, otherwise returns null without calling ChatEngine;
     * blockingFirst waits for the first whiteboard, and on failure the error is printed and the
     * unchanged call is returned, so only whiteBoardModel shows whether it worked.
     */
    override suspend fun createWhiteBoard(): ActiveLessonModel? {
        currentCall?.let {
            try {
                val whiteBoard = chatEngine.startWhiteBoard(it.id).blockingFirst()
                currentCall?.whiteBoardModel = whiteBoard
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
        return currentCall
    }

    override suspend fun deleteWhiteBoard(): ActiveLessonModel? {
        // Needs both a current call and an existing whiteboard; otherwise the call, possibly null,
        // is returned untouched.
        if (currentCall != null && currentCall!!.whiteBoardModel != null) {
            try {
                // The board is cleared locally only after the removal emits; on an exception
                // whiteBoardModel keeps the old board.
                chatEngine.removeWhiteBoard(currentCall!!.whiteBoardModel!!.id).blockingFirst()
                currentCall?.whiteBoardModel = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return currentCall
    }

    override suspend fun createLiveCall(room: RoomModel): Boolean {
        Timber.d("createLiveCall, createLiveCall")
        return try {

            // On success the new call replaces currentCall; on any exception the method returns
            // false and leaves currentCall as it was.
            currentCall = chatEngine.createLiveCall(room).blockingFirst()
            Timber.d("createLiveCall, createLiveCall - CREATED")
            true
        } catch (e: Exception) {
            false
        }

    }


    /**
     * Returns at once and does nothing without a current call; only a successful end runs clear,
     * so after a failure the call stays current and its subscriptions stay open.
     */
    override fun endLiveCall() {
        Timber.d("endLiveCall")
        currentCall?.let {
            Timber.d("endLiveCall, current call present. calling end")
            disposable.add(chatEngine.endLiveCall(it.id)
                .subscribe({
                    Timber.d("endLiveCall, Live call Ended sucessfully")
                    chatEngine.unsubscribeFromLiveCall()
                    clear()
                }, { throwable ->
                    Timber.d("endLiveCall, Live call End Fail")
                    throwable.printStackTrace()
                })
            )
        }
    }

    /**
     * Delegates to ChatEngine's current room rather than deriving it from currentCall.
     */
    override fun getChatRoom(): ChatModel? {
        return chatEngine.getCurrentRoom()
    }

    /**
     * Disposes pending end requests, drops whiteboard and live-call subscriptions, then forgets
     * the call, after which hasCallInRoom is false for every room.
     */
    override fun clear() {
        disposable.clear()
        chatEngine.removeSubscriptionToWhiteBoard()
        chatEngine.unsubscribeFromLiveCall()
        currentCall = null
    }
}
