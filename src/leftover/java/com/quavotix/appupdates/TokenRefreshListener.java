/*
 * Success callback that may start a token refresh. It acts only when the messaging instance's
 * e.d() returns true and the pending token's store has a pending entry. It then reads
 * refreshScheduled under the token's lock and calls scheduleRun(0) only if the flag is unset.
 */
package com.quavotix.appupdates;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements SuccessListener {
    public final FirebaseMessaging messaging;

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        PendingToken pendingToken = (PendingToken) obj;
        TokenCache tokenCache = FirebaseMessaging.j;
        if (firebaseMessaging.e.d()) {
            boolean hasPending = true;
            if (pendingToken.tokenStore.getPending() == null) {
                hasPending = false;
            }
            if (hasPending) {
                boolean scheduled = false;
                synchronized (pendingToken) {
                    scheduled = pendingToken.refreshScheduled;
                }
                if (!scheduled) {
                    pendingToken.scheduleRun(0);
                }
            }
        }
    }

    public TokenRefreshListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
