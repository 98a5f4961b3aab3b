/*
 * Forwards the platform's back-invocation callback to its owning HostActivity, whose
 * handleBackInvoked does the actual work.
 */
package com.quavotix.appupdates;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final HostActivity owner;

    public BackInvokedCallbackAdapter(HostActivity hostActivity) {
        this.owner = hostActivity;
    }

    @Override
    public final void onBackInvoked() {
        this.owner.handleBackInvoked();
    }
}
