// Stand-in for Firebase Messaging's RemoteMessage.Notification: the title and body of a message.
package com.quavotix.appupdates;

public class NotificationInfo {
    private final String title;
    private final String body;

    public NotificationInfo(NotificationParams params) {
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
