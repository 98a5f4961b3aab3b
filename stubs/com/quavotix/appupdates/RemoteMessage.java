// Stand-in for Firebase Messaging's RemoteMessage, under the name the app gives it: a message
// built from the Bundle the messaging intent carries. data and notification are filled lazily by
// the app, as the SDK's own fields are.
package com.quavotix.appupdates;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public NotificationInfo notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
