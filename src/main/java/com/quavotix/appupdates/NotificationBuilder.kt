package com.quavotix.appupdates

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder with its parts as properties, as the push service sets them. The
 * icon, defaults, flags and vibration pattern set on [notification] go into the built one.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @get:JvmName("getPendingNotification")
    val notification = Notification()

    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        @JvmName("getPriorityValue") get
        @JvmName("setPriorityValue") set(value) {
            field = value
            setPriority(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    var channelId: String = channelId
        set(value) {
            field = value
            setChannelId(value)
        }

    var visibility: Int = NotificationCompat.VISIBILITY_PRIVATE
        set(value) {
            field = value
            setVisibility(value)
        }

    override fun build(): Notification {
        setSmallIcon(notification.icon)
        setDefaults(notification.defaults)
        setVibrate(notification.vibrate)
        val built = super.build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts a text to the length a notification keeps, as the builder does. */
        fun limitLength(text: CharSequence?): CharSequence? {
            if (text == null) return null
            return if (text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
        }
    }
}
