package com.quavotix.appupdates;

import android.os.Handler;

public final class UpdateStateNotifier implements StatusListener {
    public final HandlerOwner owner;

    public UpdateStateNotifier(HandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void notifyStatus(boolean status) {
        // Message 1 hands the new state over to the owner's handler thread.
        Handler handler = this.owner.uiHandler;
        // The state is boxed because Message.obj holds an Object, and it arrives later on the
        // handler's looper thread.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(status)));
    }
}
