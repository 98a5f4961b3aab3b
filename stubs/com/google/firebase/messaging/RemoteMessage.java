// Stand-in for Firebase Messaging's RemoteMessage: a message built from the Bundle the messaging
// intent carries. data and notification are filled lazily by
// the app, as the SDK's own fields are.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The title and body of a message. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("title");
            this.body = params.getString("body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
