/*
 * Binds to the gass service through ServiceClientBase, which calls back here for the start action,
 * the binder descriptor, binder-to-interface conversion and the minimum APK version. Both the
 * descriptor and the local interface lookup use the same interface name.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassServiceClient extends ServiceClientBase {
    public final int version;

    @Override
    public final int getMinApkVersion() {
        return version;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a stub.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        // queryLocalInterface returns the service object itself when it lives in this process, so
        // that object is reused; otherwise a new GassServiceStub wraps the binder and proxies
        // calls through it.
        if (queryLocalInterface instanceof GassServiceStub) {
            return (GassServiceStub) queryLocalInterface;
        }
        return new GassServiceStub(iBinder);
    }

    @Override
    public final String getLocalStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    public GassServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i) {
        // The last constructor argument is kept only to be returned by getMinApkVersion.
        super(context, looper, 116, connectionCallbacks, connectionFailedListener);
        this.version = i;
    }
}
