/*
 * Each function applies one setting to a channel the caller created with createChannel. The
 * settings take effect only if they are applied before the channel is given to
 * NotificationManager.createNotificationChannel.
 */
package com.quavotix.appupdates

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds and sets up the push notifications' channel (Android O and later). */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelConfigurator {
    /**
     * High importance lets the notifications make sound and pop up on screen.
     */
    fun createChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH)

    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    fun setLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)

    fun setShowBadge(channel: NotificationChannel) = channel.setShowBadge(true)

    fun setDescription(channel: NotificationChannel) {
        channel.description = "Messages from the app"
    }

    /**
     * Public visibility shows the full notification content on the lock screen.
     */
    fun setLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
