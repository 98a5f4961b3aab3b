/*
 * Sets extras on a Notification.Builder and returns that same builder for chaining.
 */
package com.quavotix.appupdates;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationBuilderCompat {

    public static Notification.Builder withExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
