/*
 * Runs after a messaging token is obtained. It stores the token with a timestamp and the app
 * version in the token cache, keyed by the app's persistence key and the sender id. For the
 * default app, it broadcasts a new-token intent when the token differs from the previous stored
 * one. It returns an already completed task holding the token.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessContinuation implements SuccessContinuation {
    public final FirebaseMessaging messaging;
    public final String senderId;
    public final TokenStore tokenStore;

    @Override // com.quavotix.appupdates.SuccessContinuation
    public final TaskResult onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        String str = this.senderId;
        TokenStore tokenStore = this.tokenStore;
        String str2 = (String) obj;
        TokenCache tokenCache = FirebaseMessaging.c(firebaseMessaging.b);
        AppInfo appInfo = firebaseMessaging.a;
        appInfo.checkNotDeleted();
        // The default app gets an empty prefix, so for sender "123" the key is "|T|123|*".
        String persistenceKey = "[DEFAULT]".equals(appInfo.name) ? "" : appInfo.getPersistenceKey();
        String appVersion = firebaseMessaging.g.a();
        synchronized (tokenCache) {
            String encoded = TokenStore.encode(System.currentTimeMillis(), str2, appVersion);
            // When encode returns null nothing is written, and any earlier entry under this key
            // stays.
            if (encoded != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) tokenCache.preferences).edit();
                edit.putString(persistenceKey + "|T|" + str + "|*", encoded);
                // commit writes synchronously, so the new entry is saved before the broadcast
                // below.
                edit.commit();
            }
        }
        // A missing previous store counts as a change, so a first token is announced too.
        if (tokenStore == null || !str2.equals(tokenStore.token)) {
            AppInfo appInfo2 = firebaseMessaging.a;
            appInfo2.checkNotDeleted();
            // Only the default app is told about a new token
            if ("[DEFAULT]".equals(appInfo2.name)) {
                // Level 3 is Log.DEBUG, so the log line is built only when debug logging is on.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    appInfo2.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appInfo2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str2);
                new Broadcaster(firebaseMessaging.b).dispatch(intent);
            }
        }
        return AsyncUtils.completedTask(str2);
    }

    public TokenSuccessContinuation(FirebaseMessaging firebaseMessaging, String str, TokenStore tokenStore) {
        this.messaging = firebaseMessaging;
        this.senderId = str;
        this.tokenStore = tokenStore;
    }
}
