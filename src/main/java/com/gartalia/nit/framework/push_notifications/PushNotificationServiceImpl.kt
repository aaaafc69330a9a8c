/*
 * Uploads the device's messaging token to the backend and turns incoming pushes into system
 * notifications. A push first publishes maintenance start or end as true or false through a
 * LiveEvent. It then shows a notification unless it belongs to the room last passed to
 * setCurrentRoom, which is state shared between UI calls and every push. Each notification opens
 * the chat destination of MainActivity with the push as an argument, on a channel registered just
 * before posting.
 */
package com.gartalia.nit.framework.push_notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessaging
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.main.MainActivity
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PushNotificationServiceImpl(
    private val context: Context,
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
) :
    PushNotificationService {

    /**
     * Observers of onMaintenancePushEvent get true on maintenance start and false on end.
     * postValue lets pushes arrive off the main thread.
     */
    private var maintenancePush = LiveEvent<Boolean>()

    override fun acquireDeviceToken() {

        Log.i(TAG, "acquireDeviceToken...=")
        // The token arrives asynchronously. On failure the listener logs the error and returns
        // without uploading anything.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            val token: String? = task.result
            token?.let {
                // The upload runs on the IO dispatcher, so the completion listener does not wait for
                // it. With a null token nothing is uploaded, but success is still logged.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        usersInfoRemoteDataSource.uploadDeviceToken(it)
                    } catch (e: Exception) {
                        Log.w(TAG, "uploadDeviceToken failed", e)
                    }
                }
            }
            Timber.d("acquireDeviceToken success")
        }

    }

    override fun onPushNotification(push: PushData) {
        if(push.pushType == PushType.MAINTENANCE_START)
            maintenancePush.postValue(true)
        if(push.pushType == PushType.MAINTENANCE_END)
            maintenancePush.postValue(false)

        // Pushes for the open room get no notification, and maintenance pushes go through this
        // check too.
        if (push.room.id != currentOpenedChatRoomId)
            createSimpleNotification(push)

    }

    override fun onMaintenancePushEvent(): LiveEvent<Boolean> = maintenancePush

    override fun setCurrentRoom(roomId: String?) {
        currentOpenedChatRoomId = roomId
    }

    private var currentOpenedChatRoomId: String? = null

    private fun createSimpleNotification(push: PushData) {
        Timber.d("createSimpleNotification")
        // Builds a PendingIntent that starts MainActivity and navigates to chatFragment with no
        // room and the push as pushData. That argument is why PushData is Parcelable.
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.chatFragment)
            .setArguments(bundleOf("room" to null, "pushData" to push))
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
            .also { sendNotification(it, push) }
    }

    private fun provide(context: Context, data: PushData): Intent {
        return Intent(context, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            putExtra("pushData", data)
        }
    }

    private fun sendNotification(pendingIntent: PendingIntent, push: PushData) {
        Log.i(TAG, "sendNotification")

        // The builder targets the same default channel id that createNotificationChannel registers
        // below.
        val notificationBuilder = NotificationCompat.Builder(
            context,
            context.resources.getString(R.string.default_notification_channel_id)
        )
            .setSmallIcon(R.drawable.nit_app_icon)
            .setColor(ContextCompat.getColor(context, R.color.black_141418))
            .setContentTitle(push.pushSenderName)
            .setContentText(push.pushText)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // The channel is registered before every notify. On Android, registering an existing id
        // again does not change its importance.
        createNotificationChannel()

        NotificationManagerCompat.from(context)
            .notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    private fun createNotificationChannel() {
        val name: CharSequence = context.resources.getString(R.string.channel_name)
        val description: String = context.resources.getString(R.string.channel_description)
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            context.resources.getString(R.string.default_notification_channel_id),
            name, importance
        )
        channel.description = description
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        private const val TAG = "PushNotificationServiceImpl"
    }

}
