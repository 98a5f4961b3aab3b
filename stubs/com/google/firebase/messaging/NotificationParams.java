// Stand-in for Firebase Messaging's NotificationParams: reads the notification part of a message
// from the "gcm.n." / "gcm.notification." keys of its Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message has a notification part when its "e" flag is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(new NotificationParams(bundle).getString("e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
