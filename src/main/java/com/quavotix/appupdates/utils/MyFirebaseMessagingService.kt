/*
 * Turns each incoming push message into a system notification that opens the dashboard when
 * tapped. onMessageReceived first fills in the message's data map from the raw bundle if it is
 * missing, then builds the notification's title and body from the message. On Android O and later
 * it registers a notification channel before posting, and it posts each notification under a
 * random id.
 */
package com.quavotix.appupdates.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.collection.ArrayMap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.quavotix.appupdates.NotificationBuilder
import com.quavotix.appupdates.ChannelConfigurator
import com.quavotix.appupdates.ChannelGroupSetup
import com.quavotix.appupdates.R
import com.quavotix.appupdates.activity.DashBoardActivity
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(s: String) {

    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Build the data payload from the bundle
        // if it has not been built yet
        if (remoteMessage.data == null) {
            // Only String bundle values are copied, so a key whose value has any other type is
            // dropped from the data map.
            val data: MutableMap<String, String> = ArrayMap()
            for (key in remoteMessage.bundle.keySet()) {
                val value = remoteMessage.bundle[key]
                if (value is String) {
                    val keyStr = key as String
                    val valueStr = value as String

                    // Ignore system keys
                    if (keyStr.startsWith("google.")
                        || keyStr.startsWith("gcm.")
                        || keyStr == "from"
                        || keyStr == "message_type"
                        || keyStr == "collapse_key"
                    ) {
                        continue
                    }
                    data[keyStr] = valueStr
                }
            }
            remoteMessage.data = data
        }

        val resultIntent = Intent(this, DashBoardActivity::class.java)
        // If DashBoardActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it instead of stacking a second copy.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val resultPendingIntent: PendingIntent
        resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0, /* Request code */
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0, /* Request code */
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }


        val channelId = "exampleChanneltesting"
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        val mBuilder = NotificationBuilder(
            this, channelId
        )
        // When the message has no notification object but its bundle has notification fields, one
        // is built from that bundle, so the title and body can still be read.
        if (remoteMessage.notification == null
            && NotificationParams.isNotification(remoteMessage.bundle)
        ) {
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle))
        }

        // If there is no notification or no title, the notification has no title.
        mBuilder.contentTitle = NotificationBuilder.limitLength(remoteMessage.notification?.title)
        if (remoteMessage.notification == null
            && NotificationParams.isNotification(remoteMessage.bundle)
        ) {
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle))
        }

        mBuilder.contentText = NotificationBuilder.limitLength(remoteMessage.notification?.body)

        val notification = mBuilder.notification
            notification.icon = R.drawable.icon
            mBuilder.priority = Notification.PRIORITY_MAX
            mBuilder.contentIntent = resultPendingIntent
            // -1 is DEFAULT_ALL, which asks for the default sound, vibration and lights.
            notification.defaults = -1
            notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
            mBuilder.setAutoCancel(true)
            notification.vibrate = LongArray(0)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.channelId = channelId

            // On O and later the channel must be registered with the manager before a notification
            // that names it is posted, or the notification is not shown.
            ChannelGroupSetup.prepare()

            val channel = ChannelConfigurator.createChannel(channelId)
            ChannelConfigurator.enableLights(channel)
            ChannelConfigurator.setLightColor(channel)
            ChannelConfigurator.enableVibration(channel)
            ChannelConfigurator.setShowBadge(channel)
            ChannelConfigurator.setDescription(channel)
            ChannelConfigurator.setLockscreenVisibility(channel)
            // The first value is a wait before vibrating starts, and the rest alternate vibrate
            // and pause times in milliseconds: wait 100, vibrate 200, pause 300, and so on.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mBuilder.visibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }

        // A random id means a new notification usually sits beside earlier ones rather than
        // replacing them. Two messages that draw the same id overwrite each other.
        notificationManager.notify(Random().nextInt(), mBuilder.build())
    }
}
