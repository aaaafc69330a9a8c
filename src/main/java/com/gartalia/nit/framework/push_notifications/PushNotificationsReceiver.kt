/*
 * Receives Firebase Cloud Messaging messages, logs their fields and turns each one into a PushData
 * passed to the injected PushNotificationService. The notification title and body become the
 * sender name and text. The push type, target room, school, class and user come from the data map,
 * each with a fallback when it is missing or unreadable.
 */
package com.gartalia.nit.framework.push_notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.gartalia.nit.framework.network.dto.response.ChatType
import org.koin.android.ext.android.inject
import timber.log.Timber

class PushNotificationsReceiver : FirebaseMessagingService() {

    /**
     * Koin resolves this lazily on first access, so the service is looked up when the first
     * message arrives.
     */
    private val pushNotificationService: PushNotificationService by inject()
    private val gson = Gson()

    override fun onNewToken(token: String) {
        Timber.d("onNewToken: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived: $message  time: ${System.currentTimeMillis()}")

        val title = if (message.notification != null) message.notification?.title else null
        val body = if (message.notification != null) message.notification?.body else null

        Timber.d("messageId: ${message.messageId}")
        Timber.d("messageType: ${message.messageType}")
        Timber.d("notification: ${message.notification?.body}  ${message.notification?.title}")
        Timber.d("from: ${message.from}")
        Timber.d("collapseKey: ${message.collapseKey}")
        Timber.d("senderId: ${message.senderId}")
        Timber.d("messageId: ${message.messageId}")
        message.data.forEach {
            Timber.d("${it.key} : ${it.value}")
        }

        // A missing "type" key makes Gson return null, and a value matching no @SerializedName
        // name also yields null, so both cases become UNKNOWN.
        val type: PushType = gson.fromJson(message.data["type"], PushType::class.java) ?: PushType.UNKNOWN
        // "targetId" takes priority over "roomId"; if both are absent, the room id later becomes
        // an empty string.
        val targetId: String? = message.data["targetId"] ?: message.data["roomId"]
        val targetType: ChatType = gson.fromJson(message.data["targetType"], ChatType::class.java) ?: ChatType.ROOM
        val messageText: String? = message.data["message"]
        val userId: String? = message.data["userId"]
        // A missing key gives 0, and a non-numeric value such as "abc" throws
        // NumberFormatException, which is caught and also gives 0.
        val schoolId: Int = try {
            message.data["schoolId"]?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        val classId = message.data["classId"]

        pushNotificationService.onPushNotification(
            PushData(
                pushType = type,
                classId = classId,
                schoolId = schoolId,
                pushText = body ?: "Повідомлення",
                room = PushRoomData(
                    id = targetId ?: "",
                    type = targetType
                ),
                pushSenderName = title ?: "НІТ",
                userId = userId,
                messageId = messageText
            )
        )
    }

    companion object {
        private const val TAG = "PushNotificationsReceiver"
    }
}
