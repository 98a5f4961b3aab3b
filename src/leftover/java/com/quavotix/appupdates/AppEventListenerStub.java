/*
 * Handles incoming binder transactions for an app-event listener: code 1 carries two strings, read
 * in order and passed to onAppEvent, then a no-exception reply is written.
 */
package com.quavotix.appupdates;

import android.os.Parcel;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListenerInterface {
    public static final int NO_FLAGS = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override // com.quavotix.appupdates.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code is declined by returning false, and nothing is read from the
        // parcel.
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        Parcels.checkFullyRead(parcel);
        ((AppEventListenerImpl) this).onAppEvent(readString, readString2);
        // The reply header is written only after onAppEvent returns, just before reporting the
        // transaction as handled.
        parcel2.writeNoException();
        return true;
    }
}
