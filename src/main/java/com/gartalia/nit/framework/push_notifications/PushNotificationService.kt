/*
 * Contract for registering the device token, handling incoming pushes, publishing maintenance
 * events and tracking the open chat room.
 */
package com.gartalia.nit.framework.push_notifications

import com.hadilq.liveevent.LiveEvent

interface PushNotificationService {
    fun acquireDeviceToken()

    fun onPushNotification(push: PushData)

    fun onMaintenancePushEvent(): LiveEvent<Boolean>

    fun setCurrentRoom(roomId: String?)
}
