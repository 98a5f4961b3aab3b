/*
 * Forwards each UpdateCallback to the IAppUpdateService currently held in the atomic reference,
 * and does nothing while the reference is empty.
 */
package com.quavotix.appupdates;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener implements EventConsumer{

    public final AtomicReference<IAppUpdateService> delegate = new AtomicReference<>();
    @Override
    public void onEvent(UpdateCallback event) {
        // Reading the reference once means the null check and the call use the same delegate, even
        // if it is swapped concurrently.
        IAppUpdateService delegate = this.delegate.get();
        if(delegate != null){
            try {
                delegate.registerCallback(event);
            } catch (RemoteException e) {
                // Remote and null-pointer failures are logged and swallowed, so the event is
                // dropped rather than thrown to the caller.
                RemoteErrorLogger.logRemoteError("#007 Could not call remote method." , e);
            }catch(NullPointerException e2){
                RemoteErrorLogger.logNullPointer("NullPointerException occurs when invoking a method from a delegating listener." , e2);
            }
        }
    }
}
