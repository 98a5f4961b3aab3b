/*
 * Sends an ad failure to a local dispatcher and, when one is set, to a remote listener. onAdFailed
 * first hands the error parcel to the dispatcher. It then makes two one-way transactions on the
 * remote proxy: the whole parcel under code 3, then only its integer code under code 2. The remote
 * listener is cast to RemoteAdListenerProxy, so it must be that class.
 */
package com.quavotix.appupdates;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdErrorForwarder implements AdErrorListener {
    public final AdErrorDispatcher dispatcher;
    public final RemoteAdListener remoteListener;

    public AdErrorForwarder(AdErrorDispatcher dispatcher, RemoteAdListener remoteListener) {
        this.dispatcher = dispatcher;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onAdFailed(AdErrorParcel adErrorParcel) {
        this.dispatcher.dispatchError(adErrorParcel);
        RemoteAdListener listener = this.remoteListener;
        // A null remote listener skips both remote sends, but the local dispatch above has already
        // run.
        if (listener != null) {
            try {
                RemoteAdListenerProxy proxy = (RemoteAdListenerProxy) listener;
                Parcel data = proxy.obtainData();
                Parcels.writeParcelable(data, adErrorParcel);
                proxy.transactOneway(data, 3);
            } catch (RemoteException e) {
                RemoteErrorLogger.warn("#007 Could not call remote method.", e);
            }
        }
        // Each remote call has its own try block, so a RemoteException from the parcel send is
        // logged and the code send is still tried.
        RemoteAdListener listener2 = this.remoteListener;
        if (listener2 != null) {
            try {
                int code = adErrorParcel.code;
                RemoteAdListenerProxy proxy2 = (RemoteAdListenerProxy) listener2;
                Parcel data2 = proxy2.obtainData();
                data2.writeInt(code);
                proxy2.transactOneway(data2, 2);
            } catch (RemoteException e2) {
                RemoteErrorLogger.warn("#007 Could not call remote method.", e2);
            }
        }
    }
}
